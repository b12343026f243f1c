package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.LoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideLoginUseCase}. get() asks every provider again and
 * calls the module method; scoping, if any, comes from the DoubleCheck the component wraps around
 * it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public AppModule_ProvideLoginUseCaseFactory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    return provideLoginUseCase(authRepositoryProvider.get());
  }

  public static AppModule_ProvideLoginUseCaseFactory create(Provider<AuthRepository> authRepositoryProvider) {
    return new AppModule_ProvideLoginUseCaseFactory(authRepositoryProvider);
  }

  public static LoginUseCase provideLoginUseCase(AuthRepository authRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLoginUseCase(authRepository));
  }
}
