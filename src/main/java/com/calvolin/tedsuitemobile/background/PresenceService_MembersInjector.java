/*
 * Sets the networkMonitor, presenceManager and tokenManager fields of a PresenceService from three
 * Dagger providers. The injector keeps the providers and asks each for a value only when
 * injectMembers runs, so the service's fields are unset until injection. Each static inject method
 * assigns one field and can be used alone.
 */
package com.calvolin.tedsuitemobile.background;

import com.calvolin.tedsuitemobile.core.presence.PresenceManager;
import com.calvolin.tedsuitemobile.data.local.TokenManager;
import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenceService_MembersInjector implements MembersInjector<PresenceService> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<PresenceManager> presenceManagerProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  // Constructor argument order is network monitor, presence manager, token manager. create passes
  // its arguments through in that same order, so swapping two providers of different types would
  // not compile but would change which provider is held.
  public PresenceService_MembersInjector(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<PresenceManager> presenceManagerProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.presenceManagerProvider = presenceManagerProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static MembersInjector<PresenceService> create(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<PresenceManager> presenceManagerProvider,
      Provider<TokenManager> tokenManagerProvider) {
    return new PresenceService_MembersInjector(networkMonitorProvider, presenceManagerProvider, tokenManagerProvider);
  }

  // Fields are filled in a fixed order: networkMonitor, then presenceManager, then tokenManager.
  // An exception from any provider's get stops injection, and the fields after it stay unassigned.
  @Override
  public void injectMembers(PresenceService instance) {
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectPresenceManager(instance, presenceManagerProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  public static void injectNetworkMonitor(PresenceService instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectPresenceManager(PresenceService instance,
      PresenceManager presenceManager) {
    instance.presenceManager = presenceManager;
  }

  public static void injectTokenManager(PresenceService instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }
}
