package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.UserFullNameService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for {@link AppModule#provideUserFullNameService}. get() asks every provider again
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
public final class AppModule_ProvideUserFullNameServiceFactory implements Factory<UserFullNameService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideUserFullNameServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserFullNameService get() {
    return provideUserFullNameService(retrofitProvider.get());
  }

  public static AppModule_ProvideUserFullNameServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideUserFullNameServiceFactory(retrofitProvider);
  }

  public static UserFullNameService provideUserFullNameService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserFullNameService(retrofit));
  }
}
