package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.authentication.HealthCheckService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for {@link AppModule#provideHealthCheckService}. get() asks every provider again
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
public final class AppModule_ProvideHealthCheckServiceFactory implements Factory<HealthCheckService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideHealthCheckServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HealthCheckService get() {
    return provideHealthCheckService(retrofitProvider.get());
  }

  public static AppModule_ProvideHealthCheckServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideHealthCheckServiceFactory(retrofitProvider);
  }

  public static HealthCheckService provideHealthCheckService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHealthCheckService(retrofit));
  }
}
