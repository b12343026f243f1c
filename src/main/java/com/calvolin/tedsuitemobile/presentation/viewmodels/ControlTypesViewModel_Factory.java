/*
 * Creates ControlTypesViewModel objects. The provider field holds a FetchControlFilterDataUseCase,
 * the same type used by ControlFilterViewModel_Factory, despite its getControlTypes name. get
 * takes one use case from that provider and passes it through newInstance to the constructor.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import com.calvolin.tedsuitemobile.domain.usecases.FetchControlFilterDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ControlTypesViewModel_Factory implements Factory<ControlTypesViewModel> {
  private final Provider<FetchControlFilterDataUseCase> getControlTypesUseCaseProvider;

  public ControlTypesViewModel_Factory(
      Provider<FetchControlFilterDataUseCase> getControlTypesUseCaseProvider) {
    this.getControlTypesUseCaseProvider = getControlTypesUseCaseProvider;
  }

  @Override
  public ControlTypesViewModel get() {
    // A new ControlTypesViewModel is built on each call.
    return newInstance(getControlTypesUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory around the given provider.
   */
  public static ControlTypesViewModel_Factory create(
      Provider<FetchControlFilterDataUseCase> getControlTypesUseCaseProvider) {
    return new ControlTypesViewModel_Factory(getControlTypesUseCaseProvider);
  }

  public static ControlTypesViewModel newInstance(
      FetchControlFilterDataUseCase getControlTypesUseCase) {
    return new ControlTypesViewModel(getControlTypesUseCase);
  }
}
