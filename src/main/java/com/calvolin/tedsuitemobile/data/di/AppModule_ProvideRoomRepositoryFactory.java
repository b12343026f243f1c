package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.RoomApiService;
import com.calvolin.tedsuitemobile.domain.repositories.RoomRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideRoomRepository}. get() asks every provider again and
 * calls the module method; scoping, if any, comes from the DoubleCheck the component wraps around
 * it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideRoomRepositoryFactory implements Factory<RoomRepository> {
  private final Provider<RoomApiService> roomApiServiceProvider;

  public AppModule_ProvideRoomRepositoryFactory(Provider<RoomApiService> roomApiServiceProvider) {
    this.roomApiServiceProvider = roomApiServiceProvider;
  }

  @Override
  public RoomRepository get() {
    return provideRoomRepository(roomApiServiceProvider.get());
  }

  public static AppModule_ProvideRoomRepositoryFactory create(Provider<RoomApiService> roomApiServiceProvider) {
    return new AppModule_ProvideRoomRepositoryFactory(roomApiServiceProvider);
  }

  public static RoomRepository provideRoomRepository(RoomApiService roomApiService) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRoomRepository(roomApiService));
  }
}
