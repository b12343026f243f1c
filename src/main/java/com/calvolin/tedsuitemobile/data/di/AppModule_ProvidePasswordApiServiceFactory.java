package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.authentication.PasswordApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for {@link AppModule#providePasswordApiService}. get() asks every provider again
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
public final class AppModule_ProvidePasswordApiServiceFactory implements Factory<PasswordApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidePasswordApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PasswordApiService get() {
    return providePasswordApiService(retrofitProvider.get());
  }

  public static AppModule_ProvidePasswordApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidePasswordApiServiceFactory(retrofitProvider);
  }

  public static PasswordApiService providePasswordApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePasswordApiService(retrofit));
  }
}
