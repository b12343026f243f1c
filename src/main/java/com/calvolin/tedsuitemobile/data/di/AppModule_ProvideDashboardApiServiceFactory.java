package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.home.DashboardApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for {@link AppModule#provideDashboardApiService}. get() asks every provider again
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
public final class AppModule_ProvideDashboardApiServiceFactory implements Factory<DashboardApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideDashboardApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardApiService get() {
    return provideDashboardApiService(retrofitProvider.get());
  }

  public static AppModule_ProvideDashboardApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideDashboardApiServiceFactory(retrofitProvider);
  }

  public static DashboardApiService provideDashboardApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDashboardApiService(retrofit));
  }
}
