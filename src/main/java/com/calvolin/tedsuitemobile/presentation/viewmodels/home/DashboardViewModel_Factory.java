/*
 * Supplies DashboardViewModel instances for dependency injection. create wraps a use-case provider
 * in a factory; get takes a use case from that provider and hands it to newInstance, the one place
 * the constructor is called.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.home;

import com.calvolin.tedsuitemobile.domain.usecases.home.GetDashboardDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DashboardViewModel around a GetDashboardDataUseCase taken from the provider.
 */
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<GetDashboardDataUseCase> getDashboardDataUseCaseProvider;

  public DashboardViewModel_Factory(
      Provider<GetDashboardDataUseCase> getDashboardDataUseCaseProvider) {
    this.getDashboardDataUseCaseProvider = getDashboardDataUseCaseProvider;
  }

  @Override
  public DashboardViewModel get() {
    // A fresh DashboardViewModel on every call; the provider is asked each time.
    return newInstance(getDashboardDataUseCaseProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<GetDashboardDataUseCase> getDashboardDataUseCaseProvider) {
    return new DashboardViewModel_Factory(getDashboardDataUseCaseProvider);
  }

  /**
   * Static and provider-free, so code that already holds a use case can build the view model
   * directly.
   */
  public static DashboardViewModel newInstance(GetDashboardDataUseCase getDashboardDataUseCase) {
    return new DashboardViewModel(getDashboardDataUseCase);
  }
}
