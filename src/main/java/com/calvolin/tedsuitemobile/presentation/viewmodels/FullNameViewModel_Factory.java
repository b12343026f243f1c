/*
 * Produces FullNameViewModel instances backed by a GetFullNameUseCase. get pulls the use case from
 * the provider given at construction and passes it to newInstance, which calls the constructor.
 * create offers the same setup as a static method.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import com.calvolin.tedsuitemobile.domain.usecases.GetFullNameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullNameViewModel_Factory implements Factory<FullNameViewModel> {
  private final Provider<GetFullNameUseCase> getFullNameUseCaseProvider;

  public FullNameViewModel_Factory(Provider<GetFullNameUseCase> getFullNameUseCaseProvider) {
    this.getFullNameUseCaseProvider = getFullNameUseCaseProvider;
  }

  @Override
  public FullNameViewModel get() {
    // A new view model each call. Whether the use case is shared depends on how the provider is
    // scoped.
    return newInstance(getFullNameUseCaseProvider.get());
  }

  public static FullNameViewModel_Factory create(
      Provider<GetFullNameUseCase> getFullNameUseCaseProvider) {
    return new FullNameViewModel_Factory(getFullNameUseCaseProvider);
  }

  /**
   * Builds the view model straight from a use case, with no provider involved.
   */
  public static FullNameViewModel newInstance(GetFullNameUseCase getFullNameUseCase) {
    return new FullNameViewModel(getFullNameUseCase);
  }
}
