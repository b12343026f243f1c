/*
 * Builds CreateRoomViewModel instances for Dagger. The factory keeps a provider of
 * CreateRoomUseCase. Each get asks that provider for a use case and passes it to newInstance, so
 * every call produces a new view model.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import com.calvolin.tedsuitemobile.domain.usecases.CreateRoomUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateRoomViewModel_Factory implements Factory<CreateRoomViewModel> {
  private final Provider<CreateRoomUseCase> createRoomUseCaseProvider;

  public CreateRoomViewModel_Factory(Provider<CreateRoomUseCase> createRoomUseCaseProvider) {
    this.createRoomUseCaseProvider = createRoomUseCaseProvider;
  }

  @Override
  public CreateRoomViewModel get() {
    // The use case is resolved at call time, not at construction, so the scope of the injected
    // provider controls whether use cases are reused.
    return newInstance(createRoomUseCaseProvider.get());
  }

  public static CreateRoomViewModel_Factory create(
      Provider<CreateRoomUseCase> createRoomUseCaseProvider) {
    return new CreateRoomViewModel_Factory(createRoomUseCaseProvider);
  }

  /**
   * Static, so a caller that already has a use case can build the view model directly.
   */
  public static CreateRoomViewModel newInstance(CreateRoomUseCase createRoomUseCase) {
    return new CreateRoomViewModel(createRoomUseCase);
  }
}
