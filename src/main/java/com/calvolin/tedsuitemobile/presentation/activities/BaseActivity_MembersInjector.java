/*
 * Fills the four dependency fields of a BaseActivity from javax.inject Providers. The constructor
 * or create stores one Provider per dependency, and injectMembers calls get on each and passes the
 * value to the matching static setter. The setters are public and static so that injectors for
 * subclasses can reuse them, as MainActivity_MembersInjector does, without holding an instance of
 * this class. Fields are assigned in a fixed order: auth repository, network monitor, token
 * manager, presence.
 */
package com.calvolin.tedsuitemobile.presentation.activities;

import com.calvolin.tedsuitemobile.core.presence.PresenceManager;
import com.calvolin.tedsuitemobile.data.local.TokenManager;
import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor;
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  // The constructor only stores these Providers. Each one is queried inside injectMembers, so its
  // dependency is resolved on every injection call rather than when this object is built.
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<PresenceManager> presenceProvider;

  public BaseActivity_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<PresenceManager> presenceProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.presenceProvider = presenceProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider, Provider<TokenManager> tokenManagerProvider,
      Provider<PresenceManager> presenceProvider) {
    return new BaseActivity_MembersInjector(authRepositoryProvider, networkMonitorProvider, tokenManagerProvider, presenceProvider);
  }

  // Each get call runs just before its own field is set. If a Provider throws, the fields after it
  // in this sequence stay unassigned.
  @Override
  public void injectMembers(BaseActivity instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
    injectPresence(instance, presenceProvider.get());
  }

  // Writes the field directly, so BaseActivity.authRepository must not be private for this package
  // to reach it. No null check is made, and any earlier value is overwritten.
  public static void injectAuthRepository(BaseActivity instance, AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectNetworkMonitor(BaseActivity instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectTokenManager(BaseActivity instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }

  // Sets the field named presence from a PresenceManager. Like the other setters, it assigns
  // without checking for null.
  public static void injectPresence(BaseActivity instance, PresenceManager presence) {
    instance.presence = presence;
  }
}
