package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.wfm.WfmApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for {@link AppModule#provideWfmApiService}. get() asks every provider again and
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
public final class AppModule_ProvideWfmApiServiceFactory implements Factory<WfmApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideWfmApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WfmApiService get() {
    return provideWfmApiService(retrofitProvider.get());
  }

  public static AppModule_ProvideWfmApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideWfmApiServiceFactory(retrofitProvider);
  }

  public static WfmApiService provideWfmApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWfmApiService(retrofit));
  }
}
