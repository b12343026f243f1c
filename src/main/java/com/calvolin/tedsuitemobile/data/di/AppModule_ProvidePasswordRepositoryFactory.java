/*
 * Builds a PasswordRepository from a PasswordApiService by calling the AppModule singleton. get()
 * fetches the service from its provider each time and routes it through the static method, which
 * turns a null repository into an exception.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.authentication.PasswordApiService;
import com.calvolin.tedsuitemobile.domain.repositories.authentication.PasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#providePasswordRepository}. get() asks every provider again
 * and calls the module method; scoping, if any, comes from the DoubleCheck the component wraps
 * around it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvidePasswordRepositoryFactory implements Factory<PasswordRepository> {
  // Asked afresh on each get(); a scoped binding upstream would hand back the same service.
  private final Provider<PasswordApiService> passwordApiServiceProvider;

  public AppModule_ProvidePasswordRepositoryFactory(Provider<PasswordApiService> passwordApiServiceProvider) {
    this.passwordApiServiceProvider = passwordApiServiceProvider;
  }

  @Override
  public PasswordRepository get() {
    // Any exception from the service provider propagates and no repository is built.
    return providePasswordRepository(passwordApiServiceProvider.get());
  }

  // A new factory per call; several may share one provider.
  public static AppModule_ProvidePasswordRepositoryFactory create(Provider<PasswordApiService> passwordApiServiceProvider) {
    return new AppModule_ProvidePasswordRepositoryFactory(passwordApiServiceProvider);
  }

  // Static so the component can call it with a service it already holds.
  public static PasswordRepository providePasswordRepository(PasswordApiService passwordApiService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePasswordRepository(passwordApiService));
  }
}
