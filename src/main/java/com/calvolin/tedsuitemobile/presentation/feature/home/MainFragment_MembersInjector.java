/*
 * Sets the tokenManager field of a MainFragment from a Dagger provider. injectMembers fetches one
 * value per call and hands it to the static setter, which can also be used alone with a ready
 * value.
 */
package com.calvolin.tedsuitemobile.presentation.feature.home;

import com.calvolin.tedsuitemobile.data.local.TokenManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<TokenManager> tokenManagerProvider;

  public MainFragment_MembersInjector(Provider<TokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static MembersInjector<MainFragment> create(
      Provider<TokenManager> tokenManagerProvider) {
    return new MainFragment_MembersInjector(tokenManagerProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // One provider lookup per injected fragment, so repeated calls may pass different objects if
    // the binding is unscoped.
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  /**
   * Direct field write, so the field cannot be private.
   */
  public static void injectTokenManager(MainFragment instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }
}
