/*
 * Builds VideoConfigViewModel instances for Dagger: get asks the stored provider for a
 * GetVideoConfigUseCase and passes it to newInstance, which calls the constructor. create only
 * wraps the provider, so no use case is obtained until get runs, and each get call makes a new
 * view model.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.common.viewmodel;

import com.calvolin.tedsuitemobile.domain.usecases.GetVideoConfigUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoConfigViewModel_Factory implements Factory<VideoConfigViewModel> {
  private final Provider<GetVideoConfigUseCase> getVideoConfigUseCaseProvider;

  public VideoConfigViewModel_Factory(
      Provider<GetVideoConfigUseCase> getVideoConfigUseCaseProvider) {
    this.getVideoConfigUseCaseProvider = getVideoConfigUseCaseProvider;
  }

  @Override
  public VideoConfigViewModel get() {
    return newInstance(getVideoConfigUseCaseProvider.get());
  }

  public static VideoConfigViewModel_Factory create(
      Provider<GetVideoConfigUseCase> getVideoConfigUseCaseProvider) {
    return new VideoConfigViewModel_Factory(getVideoConfigUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the use case can build the view model without a factory
   * or provider.
   */
  public static VideoConfigViewModel newInstance(GetVideoConfigUseCase getVideoConfigUseCase) {
    return new VideoConfigViewModel(getVideoConfigUseCase);
  }
}
