/*
 * Gives a MainFragment its TokenManager through the tokenManager field. The value comes from a
 * Dagger Provider stored at construction. Each injectMembers call resolves the provider once and
 * passes the result to the static setter.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home;

import com.calvolin.tedsuitemobile.data.local.TokenManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragment_MembersInjector implements MembersInjector<MainFragment> {
  private final Provider<TokenManager> tokenManagerProvider;

  public MainFragment_MembersInjector(Provider<TokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static MembersInjector<MainFragment> create(Provider<TokenManager> tokenManagerProvider) {
    return new MainFragment_MembersInjector(tokenManagerProvider);
  }

  @Override
  public void injectMembers(MainFragment instance) {
    // get() runs on each injection, so repeated calls may or may not give the same TokenManager,
    // depending on the binding.
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  public static void injectTokenManager(MainFragment instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }
}
