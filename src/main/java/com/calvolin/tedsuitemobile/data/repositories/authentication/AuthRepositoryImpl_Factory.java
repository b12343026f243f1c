/*
 * Builds AuthRepositoryImpl objects for the Dagger graph from five providers: an auth API service,
 * a user API service, a token manager, an Android Context and a network monitor. The constructor
 * or create stores the providers. Each get() call asks every provider for a value, in that fixed
 * order, and hands the values to newInstance, which calls the repository constructor directly. The
 * factory caches nothing itself, so every get() call yields a new repository.
 */
package com.calvolin.tedsuitemobile.data.repositories.authentication;

import android.content.Context;

import com.calvolin.tedsuitemobile.data.api.authentication.AuthApiService;
import com.calvolin.tedsuitemobile.data.api.authentication.UserApiService;
import com.calvolin.tedsuitemobile.data.local.TokenManager;
import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<AuthApiService> authApiServiceProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public AuthRepositoryImpl_Factory(Provider<AuthApiService> authApiServiceProvider,
      Provider<UserApiService> userApiServiceProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<Context> contextProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    this.authApiServiceProvider = authApiServiceProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.contextProvider = contextProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Values are pulled from the providers at call time, in the repository constructor's parameter
    // order. If any provider throws, no repository is built.
    return newInstance(authApiServiceProvider.get(), userApiServiceProvider.get(), tokenManagerProvider.get(), contextProvider.get(), networkMonitorProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor. It returns a new factory on every
   * call and does not check the providers for null.
   */
  public static AuthRepositoryImpl_Factory create(
      Provider<AuthApiService> authApiServiceProvider,
      Provider<UserApiService> userApiServiceProvider,
      Provider<TokenManager> tokenManagerProvider, Provider<Context> contextProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new AuthRepositoryImpl_Factory(authApiServiceProvider, userApiServiceProvider, tokenManagerProvider, contextProvider, networkMonitorProvider);
  }

  /**
   * Constructs the repository from dependencies the caller has already resolved, bypassing the
   * providers. The argument order must match the AuthRepositoryImpl constructor.
   */
  public static AuthRepositoryImpl newInstance(AuthApiService authApiService,
      UserApiService userApiService, TokenManager tokenManager, Context context,
      NetworkMonitor networkMonitor) {
    return new AuthRepositoryImpl(authApiService, userApiService, tokenManager, context, networkMonitor);
  }
}
