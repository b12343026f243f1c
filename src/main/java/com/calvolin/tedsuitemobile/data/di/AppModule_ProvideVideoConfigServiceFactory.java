package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.VideoConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for {@link AppModule#provideVideoConfigService}. get() asks every provider again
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
public final class AppModule_ProvideVideoConfigServiceFactory implements Factory<VideoConfigService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideVideoConfigServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoConfigService get() {
    return provideVideoConfigService(retrofitProvider.get());
  }

  public static AppModule_ProvideVideoConfigServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideVideoConfigServiceFactory(retrofitProvider);
  }

  public static VideoConfigService provideVideoConfigService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVideoConfigService(retrofit));
  }
}
