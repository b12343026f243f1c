/*
 * Builds RoomViewerViewModel instances for Dagger. A provider of GetRoomViewersUseCase is kept
 * from construction. Each get asks it for a use case and passes that to newInstance, so every call
 * yields a fresh view model.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import com.calvolin.tedsuitemobile.domain.usecases.GetRoomViewersUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomViewerViewModel_Factory implements Factory<RoomViewerViewModel> {
  private final Provider<GetRoomViewersUseCase> getRoomViewersUseCaseProvider;

  public RoomViewerViewModel_Factory(
      Provider<GetRoomViewersUseCase> getRoomViewersUseCaseProvider) {
    this.getRoomViewersUseCaseProvider = getRoomViewersUseCaseProvider;
  }

  @Override
  public RoomViewerViewModel get() {
    // Resolving the use case here, not in the constructor, leaves reuse of the use case to the
    // provider's scope.
    return newInstance(getRoomViewersUseCaseProvider.get());
  }

  public static RoomViewerViewModel_Factory create(
      Provider<GetRoomViewersUseCase> getRoomViewersUseCaseProvider) {
    return new RoomViewerViewModel_Factory(getRoomViewersUseCaseProvider);
  }

  /**
   * Static, so a view model can be built from a use case already in hand.
   */
  public static RoomViewerViewModel newInstance(GetRoomViewersUseCase getRoomViewersUseCase) {
    return new RoomViewerViewModel(getRoomViewersUseCase);
  }
}
