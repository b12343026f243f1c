/*
 * Turns an AuthRepository into a CheckUserStatusUseCase by handing it to AppModule.INSTANCE. The
 * provider is kept from construction and read only inside get(), so the repository is resolved
 * when a use case is requested, not when the factory is built.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.CheckUserStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideCheckUserStatusUseCase}. get() asks every provider
 * again and calls the module method; scoping, if any, comes from the DoubleCheck the component
 * wraps around it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideCheckUserStatusUseCaseFactory implements Factory<CheckUserStatusUseCase> {
  private final Provider<AuthRepository> authRepositoryProvider;

  public AppModule_ProvideCheckUserStatusUseCaseFactory(Provider<AuthRepository> authRepositoryProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
  }

  @Override
  public CheckUserStatusUseCase get() {
    return provideCheckUserStatusUseCase(authRepositoryProvider.get());
  }

  // Only stores the provider, so creating the factory resolves nothing.
  public static AppModule_ProvideCheckUserStatusUseCaseFactory create(Provider<AuthRepository> authRepositoryProvider) {
    return new AppModule_ProvideCheckUserStatusUseCaseFactory(authRepositoryProvider);
  }

  // Static so a caller already holding an AuthRepository can skip the provider; a null from the
  // module method makes checkNotNullFromProvides throw NullPointerException.
  public static CheckUserStatusUseCase provideCheckUserStatusUseCase(AuthRepository authRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCheckUserStatusUseCase(authRepository));
  }
}
