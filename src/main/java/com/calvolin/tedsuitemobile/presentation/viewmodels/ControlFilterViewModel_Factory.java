/*
 * Constructs ControlFilterViewModel objects, each supplied with a FetchControlFilterDataUseCase.
 * get asks the stored provider for the use case and forwards it to newInstance, and create is a
 * static way to obtain a factory. The same use case type also feeds ControlTypesViewModel_Factory.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import com.calvolin.tedsuitemobile.domain.usecases.FetchControlFilterDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControlFilterViewModel_Factory implements Factory<ControlFilterViewModel> {
  private final Provider<FetchControlFilterDataUseCase> fetchControlFilterDataUseCaseProvider;

  public ControlFilterViewModel_Factory(
      Provider<FetchControlFilterDataUseCase> fetchControlFilterDataUseCaseProvider) {
    this.fetchControlFilterDataUseCaseProvider = fetchControlFilterDataUseCaseProvider;
  }

  @Override
  public ControlFilterViewModel get() {
    // Not memoized: each get call constructs a new view model.
    return newInstance(fetchControlFilterDataUseCaseProvider.get());
  }

  public static ControlFilterViewModel_Factory create(
      Provider<FetchControlFilterDataUseCase> fetchControlFilterDataUseCaseProvider) {
    return new ControlFilterViewModel_Factory(fetchControlFilterDataUseCaseProvider);
  }

  /**
   * Usable on its own to build the view model from a use case that is already in hand, without any
   * provider.
   */
  public static ControlFilterViewModel newInstance(
      FetchControlFilterDataUseCase fetchControlFilterDataUseCase) {
    return new ControlFilterViewModel(fetchControlFilterDataUseCase);
  }
}
