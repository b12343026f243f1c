/*
 * Builds a ControlWfmViewModel from a GetWfmDataUseCase. The provider field holding that use case
 * carries the name getControlDataUseCaseProvider. get fetches one use case per call and hands it
 * to newInstance, and create wraps a provider in a new factory.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import com.calvolin.tedsuitemobile.domain.usecases.GetWfmDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControlWfmViewModel_Factory implements Factory<ControlWfmViewModel> {
  private final Provider<GetWfmDataUseCase> getControlDataUseCaseProvider;

  public ControlWfmViewModel_Factory(
      Provider<GetWfmDataUseCase> getControlDataUseCaseProvider) {
    this.getControlDataUseCaseProvider = getControlDataUseCaseProvider;
  }

  @Override
  public ControlWfmViewModel get() {
    // Every get call produces a separate view model instance.
    return newInstance(getControlDataUseCaseProvider.get());
  }

  public static ControlWfmViewModel_Factory create(
      Provider<GetWfmDataUseCase> getControlDataUseCaseProvider) {
    return new ControlWfmViewModel_Factory(getControlDataUseCaseProvider);
  }

  /**
   * Lets callers with a ready GetWfmDataUseCase skip the provider.
   */
  public static ControlWfmViewModel newInstance(GetWfmDataUseCase getControlDataUseCase) {
    return new ControlWfmViewModel(getControlDataUseCase);
  }
}
