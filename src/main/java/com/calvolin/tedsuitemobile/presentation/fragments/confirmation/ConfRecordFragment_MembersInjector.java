/*
 * Fills the tokenManager field of a ConfRecordFragment with a TokenManager taken from a Dagger
 * Provider. The provider is kept from construction onward. Each injectMembers call asks the
 * provider for a value and passes it to the static setter, which makes the one assignment.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.confirmation;

import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline.ConfRecordFragment;

import com.calvolin.tedsuitemobile.data.local.TokenManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfRecordFragment_MembersInjector implements MembersInjector<ConfRecordFragment> {
  private final Provider<TokenManager> tokenManagerProvider;

  public ConfRecordFragment_MembersInjector(Provider<TokenManager> tokenManagerProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static MembersInjector<ConfRecordFragment> create(
      Provider<TokenManager> tokenManagerProvider) {
    return new ConfRecordFragment_MembersInjector(tokenManagerProvider);
  }

  @Override
  public void injectMembers(ConfRecordFragment instance) {
    // The provider is asked again on every call, so whether fragments share one TokenManager
    // depends on how the provider is bound.
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  public static void injectTokenManager(ConfRecordFragment instance, TokenManager tokenManager) {
    // The fragment lives in another package, so this direct write only compiles while tokenManager
    // stays public.
    instance.tokenManager = tokenManager;
  }
}
