/*
 * Creates UserTopLevelWfmViewModel objects for Dagger from a stored Provider of
 * FetchControlFilterDataUseCase; get draws a use case from that Provider and passes it to
 * newInstance, which invokes the constructor.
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
public final class UserTopLevelWfmViewModel_Factory implements Factory<UserTopLevelWfmViewModel> {
  private final Provider<FetchControlFilterDataUseCase> fetchControlFilterDataUseCaseProvider;

  public UserTopLevelWfmViewModel_Factory(
      Provider<FetchControlFilterDataUseCase> fetchControlFilterDataUseCaseProvider) {
    this.fetchControlFilterDataUseCaseProvider = fetchControlFilterDataUseCaseProvider;
  }

  // Every call yields a new view model; the same use case type feeds
  // IsgControlListViewModel_Factory and VideoTypesViewModel_Factory, so instance sharing among
  // them depends on the Provider's scope.
  @Override
  public UserTopLevelWfmViewModel get() {
    return newInstance(fetchControlFilterDataUseCaseProvider.get());
  }

  public static UserTopLevelWfmViewModel_Factory create(
      Provider<FetchControlFilterDataUseCase> fetchControlFilterDataUseCaseProvider) {
    return new UserTopLevelWfmViewModel_Factory(fetchControlFilterDataUseCaseProvider);
  }

  public static UserTopLevelWfmViewModel newInstance(
      FetchControlFilterDataUseCase fetchControlFilterDataUseCase) {
    return new UserTopLevelWfmViewModel(fetchControlFilterDataUseCase);
  }
}
