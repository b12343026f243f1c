package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.remote.channel.ChannelApiService;
import com.calvolin.tedsuitemobile.data.remote.channel.ChannelRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideChannelRemoteDataSource}. get() asks every provider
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
public final class AppModule_ProvideChannelRemoteDataSourceFactory implements Factory<ChannelRemoteDataSource> {
  private final Provider<ChannelApiService> apiProvider;

  public AppModule_ProvideChannelRemoteDataSourceFactory(Provider<ChannelApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ChannelRemoteDataSource get() {
    return provideChannelRemoteDataSource(apiProvider.get());
  }

  public static AppModule_ProvideChannelRemoteDataSourceFactory create(Provider<ChannelApiService> apiProvider) {
    return new AppModule_ProvideChannelRemoteDataSourceFactory(apiProvider);
  }

  public static ChannelRemoteDataSource provideChannelRemoteDataSource(ChannelApiService api) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideChannelRemoteDataSource(api));
  }
}
