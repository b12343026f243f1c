package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.VideoUploadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for {@link AppModule#provideVideoUploadService}. get() asks every provider again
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
public final class AppModule_ProvideVideoUploadServiceFactory implements Factory<VideoUploadService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideVideoUploadServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoUploadService get() {
    return provideVideoUploadService(retrofitProvider.get());
  }

  public static AppModule_ProvideVideoUploadServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideVideoUploadServiceFactory(retrofitProvider);
  }

  public static VideoUploadService provideVideoUploadService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVideoUploadService(retrofit));
  }
}
