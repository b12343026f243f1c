/*
 * Builds GetRoomTokenViewModel objects for Dagger: the factory stores a Provider of
 * GetRoomTokenUseCase, and get pulls a use case from it and passes it through newInstance to the
 * view model constructor.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import com.calvolin.tedsuitemobile.domain.usecases.GetRoomTokenUseCase;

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
public final class GetRoomTokenViewModel_Factory implements Factory<GetRoomTokenViewModel> {
  private final Provider<GetRoomTokenUseCase> getRoomTokenUseCaseProvider;

  public GetRoomTokenViewModel_Factory(
      Provider<GetRoomTokenUseCase> getRoomTokenUseCaseProvider) {
    this.getRoomTokenUseCaseProvider = getRoomTokenUseCaseProvider;
  }

  // Nothing is cached, so each call returns a new view model; whether the use case is shared
  // depends on the Provider's scope.
  @Override
  public GetRoomTokenViewModel get() {
    return newInstance(getRoomTokenUseCaseProvider.get());
  }

  public static GetRoomTokenViewModel_Factory create(
      Provider<GetRoomTokenUseCase> getRoomTokenUseCaseProvider) {
    return new GetRoomTokenViewModel_Factory(getRoomTokenUseCaseProvider);
  }

  public static GetRoomTokenViewModel newInstance(GetRoomTokenUseCase getRoomTokenUseCase) {
    return new GetRoomTokenViewModel(getRoomTokenUseCase);
  }
}
