/*
 * Creates a HealthCheckRepository from a HealthCheckService by calling AppModule.INSTANCE. The
 * service provider is kept from construction and read only inside get(), and the resulting
 * repository is checked for null before it is returned.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.authentication.HealthCheckService;
import com.calvolin.tedsuitemobile.domain.repositories.authentication.HealthCheckRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideHealthCheckRepository}. get() asks every provider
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
public final class AppModule_ProvideHealthCheckRepositoryFactory implements Factory<HealthCheckRepository> {
  private final Provider<HealthCheckService> healthCheckServiceProvider;

  public AppModule_ProvideHealthCheckRepositoryFactory(Provider<HealthCheckService> healthCheckServiceProvider) {
    this.healthCheckServiceProvider = healthCheckServiceProvider;
  }

  @Override
  public HealthCheckRepository get() {
    // Resolving the service on each call means the factory can exist before any service has been
    // created.
    return provideHealthCheckRepository(healthCheckServiceProvider.get());
  }

  public static AppModule_ProvideHealthCheckRepositoryFactory create(Provider<HealthCheckService> healthCheckServiceProvider) {
    return new AppModule_ProvideHealthCheckRepositoryFactory(healthCheckServiceProvider);
  }

  // Static so a caller with a HealthCheckService in hand can build the repository directly; a null
  // result throws NullPointerException.
  public static HealthCheckRepository provideHealthCheckRepository(HealthCheckService healthCheckService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHealthCheckRepository(healthCheckService));
  }
}
