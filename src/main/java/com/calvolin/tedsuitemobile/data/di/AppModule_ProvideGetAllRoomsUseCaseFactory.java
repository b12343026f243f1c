package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.repositories.RoomRepository;
import com.calvolin.tedsuitemobile.domain.usecases.GetAllRoomUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideGetAllRoomsUseCase}. get() asks every provider again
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
public final class AppModule_ProvideGetAllRoomsUseCaseFactory implements Factory<GetAllRoomUseCase> {
  private final Provider<RoomRepository> repositoryProvider;

  public AppModule_ProvideGetAllRoomsUseCaseFactory(Provider<RoomRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAllRoomUseCase get() {
    return provideGetAllRoomsUseCase(repositoryProvider.get());
  }

  public static AppModule_ProvideGetAllRoomsUseCaseFactory create(Provider<RoomRepository> repositoryProvider) {
    return new AppModule_ProvideGetAllRoomsUseCaseFactory(repositoryProvider);
  }

  public static GetAllRoomUseCase provideGetAllRoomsUseCase(RoomRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetAllRoomsUseCase(repository));
  }
}
