package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.repositories.RoomRepository;
import com.calvolin.tedsuitemobile.domain.usecases.GetRoomTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideGetRoomTokenUseCase}. get() asks every provider again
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
public final class AppModule_ProvideGetRoomTokenUseCaseFactory implements Factory<GetRoomTokenUseCase> {
  private final Provider<RoomRepository> repositoryProvider;

  public AppModule_ProvideGetRoomTokenUseCaseFactory(Provider<RoomRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRoomTokenUseCase get() {
    return provideGetRoomTokenUseCase(repositoryProvider.get());
  }

  public static AppModule_ProvideGetRoomTokenUseCaseFactory create(Provider<RoomRepository> repositoryProvider) {
    return new AppModule_ProvideGetRoomTokenUseCaseFactory(repositoryProvider);
  }

  public static GetRoomTokenUseCase provideGetRoomTokenUseCase(RoomRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetRoomTokenUseCase(repository));
  }
}
