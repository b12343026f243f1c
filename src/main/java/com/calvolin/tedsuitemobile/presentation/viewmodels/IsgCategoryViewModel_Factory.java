/*
 * Builds IsgCategoryViewModel instances for Dagger. The constructor stores a provider of
 * GetIsgCategoriesUseCase. Each get asks the provider for a use case and hands it to newInstance,
 * so every call returns a new view model.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import com.calvolin.tedsuitemobile.domain.usecases.GetIsgCategoriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsgCategoryViewModel_Factory implements Factory<IsgCategoryViewModel> {
  private final Provider<GetIsgCategoriesUseCase> getIsgCategoriesUseCaseProvider;

  public IsgCategoryViewModel_Factory(
      Provider<GetIsgCategoriesUseCase> getIsgCategoriesUseCaseProvider) {
    this.getIsgCategoriesUseCaseProvider = getIsgCategoriesUseCaseProvider;
  }

  @Override
  public IsgCategoryViewModel get() {
    // The provider is asked again on every get, so the use case's lifetime follows the provider's
    // scope, not this factory's.
    return newInstance(getIsgCategoriesUseCaseProvider.get());
  }

  public static IsgCategoryViewModel_Factory create(
      Provider<GetIsgCategoriesUseCase> getIsgCategoriesUseCaseProvider) {
    return new IsgCategoryViewModel_Factory(getIsgCategoriesUseCaseProvider);
  }

  /**
   * Static builder that takes a ready use case, for callers without a factory or provider.
   */
  public static IsgCategoryViewModel newInstance(GetIsgCategoriesUseCase getIsgCategoriesUseCase) {
    return new IsgCategoryViewModel(getIsgCategoriesUseCase);
  }
}
