/*
 * Builds WfmFilterViewModel for Dagger from three use-case providers. The constructor only stores
 * the providers. get() pulls one instance from each provider in the order tabs, first step, filter
 * step, and hands them to newInstance, which calls the view model constructor. create wraps
 * providers in a new factory, and newInstance serves callers that already hold the three use
 * cases.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.wfm;

import com.calvolin.tedsuitemobile.domain.usecases.wfm.FilterStepSearchUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.wfm.FirstStepSearchUseCase;
import com.calvolin.tedsuitemobile.domain.usecases.wfm.GetWfmTabsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WfmFilterViewModel_Factory implements Factory<WfmFilterViewModel> {
  private final Provider<GetWfmTabsUseCase> getWfmTabsUseCaseProvider;

  private final Provider<FirstStepSearchUseCase> firstStepSearchUseCaseProvider;

  private final Provider<FilterStepSearchUseCase> filterStepSearchUseCaseProvider;

  public WfmFilterViewModel_Factory(Provider<GetWfmTabsUseCase> getWfmTabsUseCaseProvider,
      Provider<FirstStepSearchUseCase> firstStepSearchUseCaseProvider,
      Provider<FilterStepSearchUseCase> filterStepSearchUseCaseProvider) {
    this.getWfmTabsUseCaseProvider = getWfmTabsUseCaseProvider;
    this.firstStepSearchUseCaseProvider = firstStepSearchUseCaseProvider;
    this.filterStepSearchUseCaseProvider = filterStepSearchUseCaseProvider;
  }

  @Override
  public WfmFilterViewModel get() {
    // Each call to get() calls every provider's get() again, so whether view models share use-case
    // instances depends on how each provider is scoped.
    return newInstance(getWfmTabsUseCaseProvider.get(), firstStepSearchUseCaseProvider.get(), filterStepSearchUseCaseProvider.get());
  }

  public static WfmFilterViewModel_Factory create(
      Provider<GetWfmTabsUseCase> getWfmTabsUseCaseProvider,
      Provider<FirstStepSearchUseCase> firstStepSearchUseCaseProvider,
      Provider<FilterStepSearchUseCase> filterStepSearchUseCaseProvider) {
    return new WfmFilterViewModel_Factory(getWfmTabsUseCaseProvider, firstStepSearchUseCaseProvider, filterStepSearchUseCaseProvider);
  }

  public static WfmFilterViewModel newInstance(GetWfmTabsUseCase getWfmTabsUseCase,
      FirstStepSearchUseCase firstStepSearchUseCase,
      FilterStepSearchUseCase filterStepSearchUseCase) {
    // Argument order has to match the WfmFilterViewModel constructor's parameter order, because
    // all three arguments are passed positionally.
    return new WfmFilterViewModel(getWfmTabsUseCase, firstStepSearchUseCase, filterStepSearchUseCase);
  }
}
