/*
 * Builds VideoTypesViewModel objects for Dagger: a final field holds a Provider of
 * FetchControlFilterDataUseCase, and get takes a use case from it and hands it through newInstance
 * to the constructor.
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
public final class VideoTypesViewModel_Factory implements Factory<VideoTypesViewModel> {
  private final Provider<FetchControlFilterDataUseCase> fetchControlFilterDataUseCaseProvider;

  public VideoTypesViewModel_Factory(
      Provider<FetchControlFilterDataUseCase> fetchControlFilterDataUseCaseProvider) {
    this.fetchControlFilterDataUseCaseProvider = fetchControlFilterDataUseCaseProvider;
  }

  // Each call returns a distinct view model, since newInstance always invokes the constructor.
  @Override
  public VideoTypesViewModel get() {
    return newInstance(fetchControlFilterDataUseCaseProvider.get());
  }

  // Matches the public constructor; the Provider is stored unchecked, so a null one surfaces only
  // as a NullPointerException when get runs.
  public static VideoTypesViewModel_Factory create(
      Provider<FetchControlFilterDataUseCase> fetchControlFilterDataUseCaseProvider) {
    return new VideoTypesViewModel_Factory(fetchControlFilterDataUseCaseProvider);
  }

  public static VideoTypesViewModel newInstance(
      FetchControlFilterDataUseCase fetchControlFilterDataUseCase) {
    return new VideoTypesViewModel(fetchControlFilterDataUseCase);
  }
}
