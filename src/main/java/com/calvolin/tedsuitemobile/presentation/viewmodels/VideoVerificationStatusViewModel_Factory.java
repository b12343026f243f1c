/*
 * Builds VideoVerificationStatusViewModel for Dagger. create() wraps a Provider of
 * FetchControlFilterDataUseCase, each get() takes a use case from that provider, and newInstance()
 * passes it to the constructor, so every call returns a new view model.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import com.calvolin.tedsuitemobile.domain.usecases.FetchControlFilterDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoVerificationStatusViewModel_Factory implements Factory<VideoVerificationStatusViewModel> {
  /**
   * The Provider is kept instead of a use case so that the use case is looked up on each get(),
   * and its own binding scope decides whether it is shared.
   */
  private final Provider<FetchControlFilterDataUseCase> fetchControlFilterDataUseCaseProvider;

  public VideoVerificationStatusViewModel_Factory(
      Provider<FetchControlFilterDataUseCase> fetchControlFilterDataUseCaseProvider) {
    this.fetchControlFilterDataUseCaseProvider = fetchControlFilterDataUseCaseProvider;
  }

  @Override
  public VideoVerificationStatusViewModel get() {
    return newInstance(fetchControlFilterDataUseCaseProvider.get());
  }

  public static VideoVerificationStatusViewModel_Factory create(
      Provider<FetchControlFilterDataUseCase> fetchControlFilterDataUseCaseProvider) {
    return new VideoVerificationStatusViewModel_Factory(fetchControlFilterDataUseCaseProvider);
  }

  /**
   * This is static, so code that already holds a use case can build the view model without a
   * provider or a factory instance.
   */
  public static VideoVerificationStatusViewModel newInstance(
      FetchControlFilterDataUseCase fetchControlFilterDataUseCase) {
    return new VideoVerificationStatusViewModel(fetchControlFilterDataUseCase);
  }
}
