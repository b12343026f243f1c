package com.calvolin.tedsuitemobile.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideBaseUrl}. get() asks every provider again and calls
 * the module method; scoping, if any, comes from the DoubleCheck the component wraps around it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideBaseUrlFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideBaseUrlFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideBaseUrl(contextProvider.get());
  }

  public static AppModule_ProvideBaseUrlFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideBaseUrlFactory(contextProvider);
  }

  public static String provideBaseUrl(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBaseUrl(context));
  }
}
