/*
 * Fills the tokenManager, checkHealthUseCase and presenceManager fields of an AuthActivity from
 * three providers held since construction. injectMembers pulls one value from each provider in a
 * fixed order and hands it to a static setter. The static setters can also be called alone to set
 * a single field.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication;

import com.calvolin.tedsuitemobile.core.presence.PresenceManager;
import com.calvolin.tedsuitemobile.data.local.TokenManager;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.CheckHealthUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<CheckHealthUseCase> checkHealthUseCaseProvider;

  private final Provider<PresenceManager> presenceManagerProvider;

  public AuthActivity_MembersInjector(Provider<TokenManager> tokenManagerProvider,
      Provider<CheckHealthUseCase> checkHealthUseCaseProvider,
      Provider<PresenceManager> presenceManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.checkHealthUseCaseProvider = checkHealthUseCaseProvider;
    this.presenceManagerProvider = presenceManagerProvider;
  }

  public static MembersInjector<AuthActivity> create(Provider<TokenManager> tokenManagerProvider,
      Provider<CheckHealthUseCase> checkHealthUseCaseProvider,
      Provider<PresenceManager> presenceManagerProvider) {
    return new AuthActivity_MembersInjector(tokenManagerProvider, checkHealthUseCaseProvider, presenceManagerProvider);
  }

  /**
   * Each call asks every provider again, so a second injection of the same activity can assign
   * different objects if a provider does not return a shared one.
   */
  @Override
  public void injectMembers(AuthActivity instance) {
    injectTokenManager(instance, tokenManagerProvider.get());
    injectCheckHealthUseCase(instance, checkHealthUseCaseProvider.get());
    injectPresenceManager(instance, presenceManagerProvider.get());
  }

  /**
   * Writes the field directly, so the matching AuthActivity field must stay visible within this
   * package.
   */
  public static void injectTokenManager(AuthActivity instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }

  public static void injectCheckHealthUseCase(AuthActivity instance,
      CheckHealthUseCase checkHealthUseCase) {
    instance.checkHealthUseCase = checkHealthUseCase;
  }

  public static void injectPresenceManager(AuthActivity instance,
      PresenceManager presenceManager) {
    instance.presenceManager = presenceManager;
  }
}
