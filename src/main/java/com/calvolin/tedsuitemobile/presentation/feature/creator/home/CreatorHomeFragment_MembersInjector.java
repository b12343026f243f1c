/*
 * Fills the tokenManager and presence fields of a CreatorHomeFragment from two Dagger providers.
 * The instance method injectMembers asks each provider for one value per call and passes it to a
 * static setter, which writes the field directly. The static setters can also be called on their
 * own with values already in hand, without going through the providers.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home;

import com.calvolin.tedsuitemobile.core.presence.PresenceManager;
import com.calvolin.tedsuitemobile.data.local.TokenManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreatorHomeFragment_MembersInjector implements MembersInjector<CreatorHomeFragment> {
  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<PresenceManager> presenceProvider;

  public CreatorHomeFragment_MembersInjector(Provider<TokenManager> tokenManagerProvider,
      Provider<PresenceManager> presenceProvider) {
    this.tokenManagerProvider = tokenManagerProvider;
    this.presenceProvider = presenceProvider;
  }

  public static MembersInjector<CreatorHomeFragment> create(
      Provider<TokenManager> tokenManagerProvider, Provider<PresenceManager> presenceProvider) {
    return new CreatorHomeFragment_MembersInjector(tokenManagerProvider, presenceProvider);
  }

  @Override
  public void injectMembers(CreatorHomeFragment instance) {
    // The token manager is written before presence; each get() yields whatever the provider's
    // binding supplies, shared or new.
    injectTokenManager(instance, tokenManagerProvider.get());
    injectPresence(instance, presenceProvider.get());
  }

  /**
   * Plain field assignment, so the tokenManager field must be reachable from this package.
   */
  public static void injectTokenManager(CreatorHomeFragment instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }

  public static void injectPresence(CreatorHomeFragment instance, PresenceManager presence) {
    instance.presence = presence;
  }
}
