/*
 * Supplies IsgCategoryViewModel instances to Dagger: get pulls a GetIsgCategoriesUseCase from the
 * stored provider and hands it to newInstance, which calls the constructor directly. create builds
 * a factory around a provider, so the use case is resolved only when a view model is requested,
 * not when the factory is made.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label;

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
    return newInstance(getIsgCategoriesUseCaseProvider.get());
  }

  public static IsgCategoryViewModel_Factory create(
      Provider<GetIsgCategoriesUseCase> getIsgCategoriesUseCaseProvider) {
    return new IsgCategoryViewModel_Factory(getIsgCategoriesUseCaseProvider);
  }

  public static IsgCategoryViewModel newInstance(GetIsgCategoriesUseCase getIsgCategoriesUseCase) {
    return new IsgCategoryViewModel(getIsgCategoriesUseCase);
  }
}
