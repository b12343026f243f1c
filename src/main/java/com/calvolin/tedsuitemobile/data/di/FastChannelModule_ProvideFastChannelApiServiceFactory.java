package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.remote.fastchannel.FastChannelApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for {@link FastChannelModule#provideFastChannelApiService}. get() asks every
 * provider again and calls the module method; scoping, if any, comes from the DoubleCheck the
 * component wraps around it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FastChannelModule_ProvideFastChannelApiServiceFactory implements Factory<FastChannelApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public FastChannelModule_ProvideFastChannelApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FastChannelApiService get() {
    return provideFastChannelApiService(retrofitProvider.get());
  }

  public static FastChannelModule_ProvideFastChannelApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new FastChannelModule_ProvideFastChannelApiServiceFactory(retrofitProvider);
  }

  public static FastChannelApiService provideFastChannelApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(FastChannelModule.INSTANCE.provideFastChannelApiService(retrofit));
  }
}
