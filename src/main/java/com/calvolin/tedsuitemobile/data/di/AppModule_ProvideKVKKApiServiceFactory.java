package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.authentication.KVKKApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for {@link AppModule#provideKVKKApiService}. get() asks every provider again and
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
public final class AppModule_ProvideKVKKApiServiceFactory implements Factory<KVKKApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideKVKKApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KVKKApiService get() {
    return provideKVKKApiService(retrofitProvider.get());
  }

  public static AppModule_ProvideKVKKApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideKVKKApiServiceFactory(retrofitProvider);
  }

  public static KVKKApiService provideKVKKApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideKVKKApiService(retrofit));
  }
}
