/*
 * Builds RoomViewerViewModel instances. get() asks the stored provider for a GetRoomViewersUseCase
 * and passes it to newInstance, which calls the view model's constructor. create wraps a provider
 * in a new factory, and newInstance lets a caller supply the use case directly.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online;

import com.calvolin.tedsuitemobile.domain.usecases.GetRoomViewersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class RoomViewerViewModel_Factory implements Factory<RoomViewerViewModel> {
  private final Provider<GetRoomViewersUseCase> getRoomViewersUseCaseProvider;

  public RoomViewerViewModel_Factory(
      Provider<GetRoomViewersUseCase> getRoomViewersUseCaseProvider) {
    this.getRoomViewersUseCaseProvider = getRoomViewersUseCaseProvider;
  }

  @Override
  public RoomViewerViewModel get() {
    // Each call asks the provider again and returns a new view model; it never caches one.
    return newInstance(getRoomViewersUseCaseProvider.get());
  }

  public static RoomViewerViewModel_Factory create(
      Provider<GetRoomViewersUseCase> getRoomViewersUseCaseProvider) {
    return new RoomViewerViewModel_Factory(getRoomViewersUseCaseProvider);
  }

  public static RoomViewerViewModel newInstance(GetRoomViewersUseCase getRoomViewersUseCase) {
    return new RoomViewerViewModel(getRoomViewersUseCase);
  }
}
