/*
 * Produces an AuthInterceptor from a TokenManager and a Context through
 * AppModule.INSTANCE.provideAuthInterceptor. Each get() fetches both dependencies from their
 * providers and hands them to the static provideAuthInterceptor, which throws NullPointerException
 * if the module method returns null.
 */
package com.calvolin.tedsuitemobile.data.di;

import android.content.Context;

import com.calvolin.tedsuitemobile.data.local.TokenManager;
import com.calvolin.tedsuitemobile.data.network.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideAuthInterceptor}. get() asks every provider again and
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
public final class AppModule_ProvideAuthInterceptorFactory implements Factory<AuthInterceptor> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAuthInterceptorFactory(Provider<TokenManager> tokenManagerProvider, Provider<Context> contextProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Java evaluates arguments left to right, so the token manager is fetched before the context.
    // If the token manager provider throws, the context provider is never asked.
    return provideAuthInterceptor(tokenManagerProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideAuthInterceptorFactory create(Provider<TokenManager> tokenManagerProvider, Provider<Context> contextProvider) {
    return new AppModule_ProvideAuthInterceptorFactory(tokenManagerProvider, contextProvider);
  }

  // Callable directly with dependencies that are already built, which skips both providers.
  public static AuthInterceptor provideAuthInterceptor(TokenManager tokenManager, Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthInterceptor(tokenManager, context));
  }
}
