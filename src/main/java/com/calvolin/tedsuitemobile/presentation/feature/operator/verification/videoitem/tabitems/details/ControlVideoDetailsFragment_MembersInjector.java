/*
 * Sets the tokenManager field of a ControlVideoDetailsFragment from a Dagger provider.
 * injectMembers asks the provider for a value on every call and forwards it to the static setter,
 * which also accepts a value supplied directly.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.details;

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
    // The provider is queried here, at injection time, not when this injector is built.
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  /**
   * Assigns the field without checks; a null argument is stored as is.
   */
  public static void injectTokenManager(ControlVideoDetailsFragment instance,
      TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }
}
