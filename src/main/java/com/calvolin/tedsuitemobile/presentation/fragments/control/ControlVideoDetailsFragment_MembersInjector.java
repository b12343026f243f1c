/*
 * Sets the tokenManager field of a ControlVideoDetailsFragment from a Dagger Provider held since
 * construction. On each injectMembers call, the provider is asked for a TokenManager and the
 * result goes to the static setter. Code that already holds a TokenManager can call that setter
 * directly.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.control;

import com.calvolin.tedsuitemobile.data.local.TokenManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ControlVideoDetailsFragment_MembersInjector implements MembersInjector<ControlVideoDetailsFragment> {
  private final Provider<TokenManager> tokenManagerProvider;

  public ControlVideoDetailsFragment_MembersInjector(Provider<TokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static MembersInjector<ControlVideoDetailsFragment> create(
      Provider<TokenManager> tokenManagerProvider) {
    return new ControlVideoDetailsFragment_MembersInjector(tokenManagerProvider);
  }

  @Override
  public void injectMembers(ControlVideoDetailsFragment instance) {
    // A fresh get() happens on every injection, so scoping of the binding decides whether
    // instances are shared.
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  public static void injectTokenManager(ControlVideoDetailsFragment instance,
      TokenManager tokenManager) {
    // The fragment is in this same package, so the field only needs package access for this write
    // to compile.
    instance.tokenManager = tokenManager;
  }
}
