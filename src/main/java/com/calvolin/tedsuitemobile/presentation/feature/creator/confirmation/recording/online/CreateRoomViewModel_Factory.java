/*
 * Builds CreateRoomViewModel instances. get() asks the stored provider for a CreateRoomUseCase and
 * passes it to newInstance, which calls the view model's constructor. create wraps a provider in a
 * new factory, and newInstance lets a caller supply the use case directly.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online;

import com.calvolin.tedsuitemobile.domain.usecases.CreateRoomUseCase;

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
public final class CreateRoomViewModel_Factory implements Factory<CreateRoomViewModel> {
  private final Provider<CreateRoomUseCase> createRoomUseCaseProvider;

  public CreateRoomViewModel_Factory(Provider<CreateRoomUseCase> createRoomUseCaseProvider) {
    this.createRoomUseCaseProvider = createRoomUseCaseProvider;
  }

  @Override
  public CreateRoomViewModel get() {
    // Each call asks the provider again and returns a new view model; it never caches one.
    return newInstance(createRoomUseCaseProvider.get());
  }

  public static CreateRoomViewModel_Factory create(
      Provider<CreateRoomUseCase> createRoomUseCaseProvider) {
    return new CreateRoomViewModel_Factory(createRoomUseCaseProvider);
  }

  public static CreateRoomViewModel newInstance(CreateRoomUseCase createRoomUseCase) {
    return new CreateRoomViewModel(createRoomUseCase);
  }
}
