/*
 * Produces a GetDashboardDataUseCase from a DashboardRepository via AppModule.INSTANCE. The
 * repository provider is stored once; get() resolves it and passes it to the static method, which
 * rejects a null module result.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.repositories.home.DashboardRepository;
import com.calvolin.tedsuitemobile.domain.usecases.home.GetDashboardDataUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideGetDashboardDataUseCase}. get() asks every provider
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
public final class AppModule_ProvideGetDashboardDataUseCaseFactory implements Factory<GetDashboardDataUseCase> {
  // Typed to DashboardRepository, the type the dashboard repository factory produces, so that
  // binding can feed this one.
  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  public AppModule_ProvideGetDashboardDataUseCaseFactory(Provider<DashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public GetDashboardDataUseCase get() {
    // A fresh resolution on every call, so any reuse of the repository comes from how its provider
    // is bound.
    return provideGetDashboardDataUseCase(dashboardRepositoryProvider.get());
  }

  public static AppModule_ProvideGetDashboardDataUseCaseFactory create(Provider<DashboardRepository> dashboardRepositoryProvider) {
    return new AppModule_ProvideGetDashboardDataUseCaseFactory(dashboardRepositoryProvider);
  }

  // Throws NullPointerException if the module returns null.
  public static GetDashboardDataUseCase provideGetDashboardDataUseCase(DashboardRepository dashboardRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetDashboardDataUseCase(dashboardRepository));
  }
}
