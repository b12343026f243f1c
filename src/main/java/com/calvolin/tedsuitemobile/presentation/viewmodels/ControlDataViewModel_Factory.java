/*
 * Produces a ControlDataViewModel whenever get is called, wiring in a SendControlDataUseCase. The
 * use case is taken from the provider held since construction. create wraps that provider in a new
 * factory, and newInstance performs only the constructor call.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import com.calvolin.tedsuitemobile.domain.usecases.SendControlDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControlDataViewModel_Factory implements Factory<ControlDataViewModel> {
  private final Provider<SendControlDataUseCase> sendControlDataUseCaseProvider;

  public ControlDataViewModel_Factory(
      Provider<SendControlDataUseCase> sendControlDataUseCaseProvider) {
    this.sendControlDataUseCaseProvider = sendControlDataUseCaseProvider;
  }

  @Override
  public ControlDataViewModel get() {
    // A fresh view model results from each call. The use case may or may not be fresh, depending
    // on the provider's scope.
    return newInstance(sendControlDataUseCaseProvider.get());
  }

  public static ControlDataViewModel_Factory create(
      Provider<SendControlDataUseCase> sendControlDataUseCaseProvider) {
    return new ControlDataViewModel_Factory(sendControlDataUseCaseProvider);
  }

  /**
   * Skips the provider entirely, which is useful when the use case already exists.
   */
  public static ControlDataViewModel newInstance(SendControlDataUseCase sendControlDataUseCase) {
    return new ControlDataViewModel(sendControlDataUseCase);
  }
}
