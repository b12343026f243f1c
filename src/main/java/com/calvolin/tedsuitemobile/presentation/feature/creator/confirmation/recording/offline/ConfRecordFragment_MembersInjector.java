/*
 * Fills the tokenManager field of a ConfRecordFragment. The constructor or create only stores a
 * TokenManager provider; injectMembers later pulls one value from it and hands it to the static
 * injectTokenManager, which assigns the field directly.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline;

import com.calvolin.tedsuitemobile.data.local.TokenManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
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
    // get() runs on every injection, so whether fragments share one TokenManager depends on the
    // provider, not on this class.
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  public static void injectTokenManager(ConfRecordFragment instance, TokenManager tokenManager) {
    // A direct assignment, so the field must not be private in ConfRecordFragment.
    instance.tokenManager = tokenManager;
  }
}
