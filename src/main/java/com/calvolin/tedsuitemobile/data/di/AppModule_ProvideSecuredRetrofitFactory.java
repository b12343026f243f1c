/*
 * Builds the Retrofit instance for the provideSecuredRetrofit binding from an OkHttpClient and a
 * base URL string via AppModule.INSTANCE. The constructor and call shape match the plain Retrofit
 * factory; only the module method called differs.
 */
package com.calvolin.tedsuitemobile.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory for {@link AppModule#provideSecuredRetrofit}. get() asks every provider again and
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
public final class AppModule_ProvideSecuredRetrofitFactory implements Factory<Retrofit> {
  // The component decides which OkHttpClient binding is supplied here.
  private final Provider<OkHttpClient> okHttpClientProvider;

  // The component decides which String binding is supplied as the base URL.
  private final Provider<String> baseUrlProvider;

  public AppModule_ProvideSecuredRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are read on each call, client first, so each get() may build a new Retrofit.
    return provideSecuredRetrofit(okHttpClientProvider.get(), baseUrlProvider.get());
  }

  public static AppModule_ProvideSecuredRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<String> baseUrlProvider) {
    return new AppModule_ProvideSecuredRetrofitFactory(okHttpClientProvider, baseUrlProvider);
  }

  // Throws NullPointerException if the module method returns null.
  public static Retrofit provideSecuredRetrofit(OkHttpClient okHttpClient, String baseUrl) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSecuredRetrofit(okHttpClient, baseUrl));
  }
}
