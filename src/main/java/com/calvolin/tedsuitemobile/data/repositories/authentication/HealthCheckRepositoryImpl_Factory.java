/*
 * Supplies HealthCheckRepositoryImpl instances to Dagger from a single HealthCheckService
 * provider, and builds a new repository on every get() call.
 */
package com.calvolin.tedsuitemobile.data.repositories.authentication;

import com.calvolin.tedsuitemobile.data.api.authentication.HealthCheckService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HealthCheckRepositoryImpl_Factory implements Factory<HealthCheckRepositoryImpl> {
  private final Provider<HealthCheckService> serviceProvider;

  public HealthCheckRepositoryImpl_Factory(Provider<HealthCheckService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HealthCheckRepositoryImpl get() {
    // The service is fetched when get() runs, not when the factory is built, so each repository
    // receives whatever the provider returns at that moment.
    return newInstance(serviceProvider.get());
  }

  public static HealthCheckRepositoryImpl_Factory create(
      Provider<HealthCheckService> serviceProvider) {
    return new HealthCheckRepositoryImpl_Factory(serviceProvider);
  }

  public static HealthCheckRepositoryImpl newInstance(HealthCheckService service) {
    return new HealthCheckRepositoryImpl(service);
  }
}
