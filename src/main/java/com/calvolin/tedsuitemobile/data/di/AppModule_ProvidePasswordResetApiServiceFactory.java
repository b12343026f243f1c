package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.authentication.PasswordResetApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for {@link AppModule#providePasswordResetApiService}. get() asks every provider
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
public final class AppModule_ProvidePasswordResetApiServiceFactory implements Factory<PasswordResetApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidePasswordResetApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PasswordResetApiService get() {
    return providePasswordResetApiService(retrofitProvider.get());
  }

  public static AppModule_ProvidePasswordResetApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidePasswordResetApiServiceFactory(retrofitProvider);
  }

  public static PasswordResetApiService providePasswordResetApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePasswordResetApiService(retrofit));
  }
}
