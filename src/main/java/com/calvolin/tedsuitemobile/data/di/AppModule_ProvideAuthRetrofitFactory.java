/*
 * Builds a Retrofit instance from an OkHttpClient and a base URL string through
 * AppModule.INSTANCE.provideAuthRetrofit. get() resolves the client first and the URL second. The
 * static provideAuthRetrofit then checks that the module did not return null.
 */
package com.calvolin.tedsuitemobile.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory for {@link AppModule#provideAuthRetrofit}. get() asks every provider again and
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
public final class AppModule_ProvideAuthRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  // A plain String provider; the component decides which String binding feeds it.
  private final Provider<String> baseUrlProvider;

  public AppModule_ProvideAuthRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are asked again on every call. If the client provider does not cache, each
    // Retrofit built here gets its own new OkHttpClient.
    return provideAuthRetrofit(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static AppModule_ProvideAuthRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new AppModule_ProvideAuthRetrofitFactory(okHttpClientProvider, baseUrlProvider);
  }

  public static Retrofit provideAuthRetrofit(OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthRetrofit(okHttpClient, baseUrl));
  }
}
