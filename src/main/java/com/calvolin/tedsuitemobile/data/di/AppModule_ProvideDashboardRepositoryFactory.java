/*
 * Creates a DashboardRepository from a DashboardApiService through AppModule.INSTANCE. The factory
 * holds only the service provider, and every result passes a non-null check before it is returned.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.home.DashboardApiService;
import com.calvolin.tedsuitemobile.domain.repositories.home.DashboardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideDashboardRepository}. get() asks every provider again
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
public final class AppModule_ProvideDashboardRepositoryFactory implements Factory<DashboardRepository> {
  private final Provider<DashboardApiService> dashboardApiServiceProvider;

  public AppModule_ProvideDashboardRepositoryFactory(Provider<DashboardApiService> dashboardApiServiceProvider) {
    this.dashboardApiServiceProvider = dashboardApiServiceProvider;
  }

  @Override
  public DashboardRepository get() {
    // The service is fetched from its provider on each call; whether that is the same object every
    // time depends on how that provider is bound.
    return provideDashboardRepository(dashboardApiServiceProvider.get());
  }

  public static AppModule_ProvideDashboardRepositoryFactory create(Provider<DashboardApiService> dashboardApiServiceProvider) {
    return new AppModule_ProvideDashboardRepositoryFactory(dashboardApiServiceProvider);
  }

  // Callable without a factory when the service is already at hand; a null module result becomes a
  // NullPointerException.
  public static DashboardRepository provideDashboardRepository(DashboardApiService dashboardApiService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDashboardRepository(dashboardApiService));
  }
}
