package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.repositories.RoomRepository;
import com.calvolin.tedsuitemobile.domain.usecases.CreateRoomUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideCreateRoomUseCase}. get() asks every provider again
 * and calls the module method; scoping, if any, comes from the DoubleCheck the component wraps
 * around it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideCreateRoomUseCaseFactory implements Factory<CreateRoomUseCase> {
  private final Provider<RoomRepository> roomRepositoryProvider;

  public AppModule_ProvideCreateRoomUseCaseFactory(Provider<RoomRepository> roomRepositoryProvider) {
    this.roomRepositoryProvider = roomRepositoryProvider;
  }

  @Override
  public CreateRoomUseCase get() {
    return provideCreateRoomUseCase(roomRepositoryProvider.get());
  }

  public static AppModule_ProvideCreateRoomUseCaseFactory create(Provider<RoomRepository> roomRepositoryProvider) {
    return new AppModule_ProvideCreateRoomUseCaseFactory(roomRepositoryProvider);
  }

  public static CreateRoomUseCase provideCreateRoomUseCase(RoomRepository roomRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCreateRoomUseCase(roomRepository));
  }
}
