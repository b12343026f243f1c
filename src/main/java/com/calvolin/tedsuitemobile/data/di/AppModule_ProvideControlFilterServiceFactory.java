package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.control.ControlApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for {@link AppModule#provideControlFilterService}. get() asks every provider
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
public final class AppModule_ProvideControlFilterServiceFactory implements Factory<ControlApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideControlFilterServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ControlApiService get() {
    return provideControlFilterService(retrofitProvider.get());
  }

  public static AppModule_ProvideControlFilterServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideControlFilterServiceFactory(retrofitProvider);
  }

  public static ControlApiService provideControlFilterService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideControlFilterService(retrofit));
  }
}
