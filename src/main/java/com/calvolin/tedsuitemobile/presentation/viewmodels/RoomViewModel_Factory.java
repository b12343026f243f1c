/*
 * Builds RoomViewModel objects for Dagger by holding a Provider of GetAllRoomUseCase; get takes a
 * use case from it and passes it through newInstance to the constructor.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import com.calvolin.tedsuitemobile.domain.usecases.GetAllRoomUseCase;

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
public final class RoomViewModel_Factory implements Factory<RoomViewModel> {
  private final Provider<GetAllRoomUseCase> getAllRoomsUseCaseProvider;

  public RoomViewModel_Factory(Provider<GetAllRoomUseCase> getAllRoomsUseCaseProvider) {
    this.getAllRoomsUseCaseProvider = getAllRoomsUseCaseProvider;
  }

  // No caching: every call constructs another view model, and which use case instance it receives
  // follows the scoping behind the Provider.
  @Override
  public RoomViewModel get() {
    return newInstance(getAllRoomsUseCaseProvider.get());
  }

  public static RoomViewModel_Factory create(
      Provider<GetAllRoomUseCase> getAllRoomsUseCaseProvider) {
    return new RoomViewModel_Factory(getAllRoomsUseCaseProvider);
  }

  public static RoomViewModel newInstance(GetAllRoomUseCase getAllRoomsUseCase) {
    return new RoomViewModel(getAllRoomsUseCase);
  }
}
