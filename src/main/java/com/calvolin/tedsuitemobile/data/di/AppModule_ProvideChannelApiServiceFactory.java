package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.remote.channel.ChannelApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for {@link AppModule#provideChannelApiService}. get() asks every provider again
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
public final class AppModule_ProvideChannelApiServiceFactory implements Factory<ChannelApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideChannelApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChannelApiService get() {
    return provideChannelApiService(retrofitProvider.get());
  }

  public static AppModule_ProvideChannelApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideChannelApiServiceFactory(retrofitProvider);
  }

  public static ChannelApiService provideChannelApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideChannelApiService(retrofit));
  }
}
