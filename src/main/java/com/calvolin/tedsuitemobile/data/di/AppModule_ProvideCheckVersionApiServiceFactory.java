package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.CheckVersionApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for {@link AppModule#provideCheckVersionApiService}. get() asks every provider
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
public final class AppModule_ProvideCheckVersionApiServiceFactory implements Factory<CheckVersionApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideCheckVersionApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckVersionApiService get() {
    return provideCheckVersionApiService(retrofitProvider.get());
  }

  public static AppModule_ProvideCheckVersionApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideCheckVersionApiServiceFactory(retrofitProvider);
  }

  public static CheckVersionApiService provideCheckVersionApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCheckVersionApiService(retrofit));
  }
}
