/*
 * Creates IsgControlListViewModel objects for Dagger from a Provider of
 * FetchControlFilterDataUseCase kept in a final field; get asks that Provider for a use case and
 * hands it to newInstance, which calls the constructor.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import com.calvolin.tedsuitemobile.domain.usecases.FetchControlFilterDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class IsgControlListViewModel_Factory implements Factory<IsgControlListViewModel> {
  private final Provider<FetchControlFilterDataUseCase> fetchIsgControlsUseCaseProvider;

  public IsgControlListViewModel_Factory(
      Provider<FetchControlFilterDataUseCase> fetchIsgControlsUseCaseProvider) {
    this.fetchIsgControlsUseCaseProvider = fetchIsgControlsUseCaseProvider;
  }

  // Each call builds a separate view model; the same use case type also feeds
  // UserTopLevelWfmViewModel_Factory and VideoTypesViewModel_Factory, and whether they share one
  // instance depends on the Provider's scope.
  @Override
  public IsgControlListViewModel get() {
    return newInstance(fetchIsgControlsUseCaseProvider.get());
  }

  public static IsgControlListViewModel_Factory create(
      Provider<FetchControlFilterDataUseCase> fetchIsgControlsUseCaseProvider) {
    return new IsgControlListViewModel_Factory(fetchIsgControlsUseCaseProvider);
  }

  public static IsgControlListViewModel newInstance(
      FetchControlFilterDataUseCase fetchIsgControlsUseCase) {
    return new IsgControlListViewModel(fetchIsgControlsUseCase);
  }
}
