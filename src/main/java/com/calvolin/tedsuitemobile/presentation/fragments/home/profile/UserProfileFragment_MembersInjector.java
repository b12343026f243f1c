/*
 * Sets the networkMonitor and authRepository fields of a UserProfileFragment from two Dagger
 * Providers. Unlike the other two-field injectors, the constructor and create here take the
 * network monitor provider first. Passing the providers positionally in the wrong order would not
 * compile, since their types differ. injectMembers resolves each provider and passes the value to
 * its static setter.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home.profile;

import com.calvolin.tedsuitemobile.presentation.feature.profile.UserProfileFragment;

import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor;
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  public UserProfileFragment_MembersInjector(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.authRepositoryProvider = authRepositoryProvider;
  }

  public static MembersInjector<UserProfileFragment> create(
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<AuthRepository> authRepositoryProvider) {
    return new UserProfileFragment_MembersInjector(networkMonitorProvider, authRepositoryProvider);
  }

  @Override
  public void injectMembers(UserProfileFragment instance) {
    // The network monitor is fetched and assigned before the auth repository. If its get() throws,
    // authRepository is never set.
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  /**
   * The fragment sits in another package, so networkMonitor and authRepository must both be public
   * for these assignments.
   */
  public static void injectNetworkMonitor(UserProfileFragment instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectAuthRepository(UserProfileFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
