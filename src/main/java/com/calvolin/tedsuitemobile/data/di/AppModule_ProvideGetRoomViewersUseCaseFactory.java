package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.repositories.RoomRepository;
import com.calvolin.tedsuitemobile.domain.usecases.GetRoomViewersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideGetRoomViewersUseCase}. get() asks every provider
 * again and calls the module method; scoping, if any, comes from the DoubleCheck the component
 * wraps around it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideGetRoomViewersUseCaseFactory implements Factory<GetRoomViewersUseCase> {
  private final Provider<RoomRepository> repositoryProvider;

  public AppModule_ProvideGetRoomViewersUseCaseFactory(Provider<RoomRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRoomViewersUseCase get() {
    return provideGetRoomViewersUseCase(repositoryProvider.get());
  }

  public static AppModule_ProvideGetRoomViewersUseCaseFactory create(Provider<RoomRepository> repositoryProvider) {
    return new AppModule_ProvideGetRoomViewersUseCaseFactory(repositoryProvider);
  }

  public static GetRoomViewersUseCase provideGetRoomViewersUseCase(RoomRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetRoomViewersUseCase(repository));
  }
}
