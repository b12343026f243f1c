/*
 * Supplies a ChangePasswordUseCase that AppModule.INSTANCE.provideChangePasswordUseCase builds
 * from a PasswordRepository. get() pulls the repository from its provider and passes it to the
 * static method. That method throws NullPointerException when the module returns null.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.repositories.authentication.PasswordRepository;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.ChangePasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideChangePasswordUseCase}. get() asks every provider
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
public final class AppModule_ProvideChangePasswordUseCaseFactory implements Factory<ChangePasswordUseCase> {
  // Final and assigned once, so a factory keeps drawing from the same repository provider for its
  // whole life.
  private final Provider<PasswordRepository> passwordRepositoryProvider;

  public AppModule_ProvideChangePasswordUseCaseFactory(Provider<PasswordRepository> passwordRepositoryProvider) {
    this.passwordRepositoryProvider = passwordRepositoryProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    return provideChangePasswordUseCase(passwordRepositoryProvider.get());
  }

  // Returns a new factory on every call. Two factories built from the same provider still share
  // whatever that provider returns.
  public static AppModule_ProvideChangePasswordUseCaseFactory create(Provider<PasswordRepository> passwordRepositoryProvider) {
    return new AppModule_ProvideChangePasswordUseCaseFactory(passwordRepositoryProvider);
  }

  public static ChangePasswordUseCase provideChangePasswordUseCase(PasswordRepository passwordRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideChangePasswordUseCase(passwordRepository));
  }
}
