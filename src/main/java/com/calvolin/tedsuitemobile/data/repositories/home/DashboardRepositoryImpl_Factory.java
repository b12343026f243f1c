/*
 * Supplies DashboardRepositoryImpl instances to Dagger from a single DashboardApiService provider.
 * get() resolves the provider and delegates to newInstance, which calls the repository
 * constructor.
 */
package com.calvolin.tedsuitemobile.data.repositories.home;

import com.calvolin.tedsuitemobile.data.api.home.DashboardApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardRepositoryImpl_Factory implements Factory<DashboardRepositoryImpl> {
  private final Provider<DashboardApiService> dashboardApiServiceProvider;

  public DashboardRepositoryImpl_Factory(
      Provider<DashboardApiService> dashboardApiServiceProvider) {
    this.dashboardApiServiceProvider = dashboardApiServiceProvider;
  }

  @Override
  public DashboardRepositoryImpl get() {
    // A fresh repository results from every call, and the service comes from the provider at that
    // moment.
    return newInstance(dashboardApiServiceProvider.get());
  }

  public static DashboardRepositoryImpl_Factory create(
      Provider<DashboardApiService> dashboardApiServiceProvider) {
    return new DashboardRepositoryImpl_Factory(dashboardApiServiceProvider);
  }

  /**
   * Lets callers that already hold a DashboardApiService construct the repository without a
   * provider.
   */
  public static DashboardRepositoryImpl newInstance(DashboardApiService dashboardApiService) {
    return new DashboardRepositoryImpl(dashboardApiService);
  }
}
