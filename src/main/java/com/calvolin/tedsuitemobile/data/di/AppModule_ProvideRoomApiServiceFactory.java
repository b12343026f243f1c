package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.RoomApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for {@link AppModule#provideRoomApiService}. get() asks every provider again and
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
public final class AppModule_ProvideRoomApiServiceFactory implements Factory<RoomApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideRoomApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoomApiService get() {
    return provideRoomApiService(retrofitProvider.get());
  }

  public static AppModule_ProvideRoomApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideRoomApiServiceFactory(retrofitProvider);
  }

  public static RoomApiService provideRoomApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRoomApiService(retrofit));
  }
}
