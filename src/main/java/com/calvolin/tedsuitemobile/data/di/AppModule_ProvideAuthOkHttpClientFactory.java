package com.calvolin.tedsuitemobile.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for {@link AppModule#provideAuthOkHttpClient}. get() asks every provider again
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
public final class AppModule_ProvideAuthOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return provideAuthOkHttpClient();
  }

  public static AppModule_ProvideAuthOkHttpClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient provideAuthOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthOkHttpClient());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideAuthOkHttpClientFactory INSTANCE = new AppModule_ProvideAuthOkHttpClientFactory();
  }
}
