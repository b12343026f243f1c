/*
 * Builds a PasswordResetRepository from a PasswordResetApiService via AppModule.INSTANCE. Each
 * get() takes the service from its provider and passes it to the static method, which rejects a
 * null result from the module.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.authentication.PasswordResetApiService;
import com.calvolin.tedsuitemobile.domain.repositories.authentication.PasswordResetRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#providePasswordResetRepository}. get() asks every provider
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
public final class AppModule_ProvidePasswordResetRepositoryFactory implements Factory<PasswordResetRepository> {
  // Resolved lazily: the service is only requested when get() is called.
  private final Provider<PasswordResetApiService> passwordResetApiServiceProvider;

  public AppModule_ProvidePasswordResetRepositoryFactory(Provider<PasswordResetApiService> passwordResetApiServiceProvider) {
    this.passwordResetApiServiceProvider = passwordResetApiServiceProvider;
  }

  @Override
  public PasswordResetRepository get() {
    // No caching here, so two calls may yield two repositories unless the component scopes this
    // binding.
    return providePasswordResetRepository(passwordResetApiServiceProvider.get());
  }

  // Returns a fresh factory on every call.
  public static AppModule_ProvidePasswordResetRepositoryFactory create(Provider<PasswordResetApiService> passwordResetApiServiceProvider) {
    return new AppModule_ProvidePasswordResetRepositoryFactory(passwordResetApiServiceProvider);
  }

  // Throws NullPointerException when the module returns null, so callers never receive a null
  // repository.
  public static PasswordResetRepository providePasswordResetRepository(PasswordResetApiService passwordResetApiService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePasswordResetRepository(passwordResetApiService));
  }
}
