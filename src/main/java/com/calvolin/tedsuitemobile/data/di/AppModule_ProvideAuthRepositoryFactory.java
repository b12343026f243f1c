/*
 * Assembles an AuthRepository from five dependencies: two API services, a TokenManager, a Context
 * and a NetworkMonitor. It does so by delegating to AppModule.INSTANCE.provideAuthRepository.
 * create() receives the five providers in the same order the module method takes them. get()
 * resolves each one and forwards them to the static provideAuthRepository, which throws
 * NullPointerException on a null result.
 */
package com.calvolin.tedsuitemobile.data.di;

import android.content.Context;

import com.calvolin.tedsuitemobile.data.api.authentication.AuthApiService;
import com.calvolin.tedsuitemobile.data.api.authentication.UserApiService;
import com.calvolin.tedsuitemobile.data.local.TokenManager;
import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor;
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideAuthRepository}. get() asks every provider again and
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
public final class AppModule_ProvideAuthRepositoryFactory implements Factory<AuthRepository> {
  private final Provider<AuthApiService> authApiServiceProvider;

  private final Provider<UserApiService> userApiServiceProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  // All five providers are stored in final fields and never replaced, so every get() draws from
  // the same set.
  public AppModule_ProvideAuthRepositoryFactory(Provider<AuthApiService> authApiServiceProvider, Provider<UserApiService> userApiServiceProvider, Provider<TokenManager> tokenManagerProvider, Provider<Context> contextProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    this.authApiServiceProvider = authApiServiceProvider;
    this.userApiServiceProvider = userApiServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.contextProvider = contextProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public AuthRepository get() {
    // Arguments are evaluated left to right: auth API service, user API service, token manager,
    // context, network monitor. If, for example, the third provider throws, the context and
    // network monitor providers are never called and no repository is built.
    return provideAuthRepository(authApiServiceProvider.get(), userApiServiceProvider.get(), tokenManagerProvider.get(), contextProvider.get(), networkMonitorProvider.get());
  }

  public static AppModule_ProvideAuthRepositoryFactory create(Provider<AuthApiService> authApiServiceProvider, Provider<UserApiService> userApiServiceProvider, Provider<TokenManager> tokenManagerProvider, Provider<Context> contextProvider, Provider<NetworkMonitor> networkMonitorProvider) {
    return new AppModule_ProvideAuthRepositoryFactory(authApiServiceProvider, userApiServiceProvider, tokenManagerProvider, contextProvider, networkMonitorProvider);
  }

  // Takes dependencies that are already resolved, so code holding them can build a repository
  // without any provider.
  public static AuthRepository provideAuthRepository(AuthApiService authApiService, UserApiService userApiService, TokenManager tokenManager, Context context, NetworkMonitor networkMonitor) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAuthRepository(authApiService, userApiService, tokenManager, context, networkMonitor));
  }
}
