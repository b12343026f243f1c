/*
 * Fills the networkMonitor and authRepository fields of a UserProfileFragment from two Dagger
 * providers. The constructor just keeps the providers; injectMembers draws one value from each per
 * call and hands it to a static setter that assigns the field. Unlike the list fragment's
 * injector, the network monitor comes first here, both in the constructor and in the injection
 * order.
 */
package com.calvolin.tedsuitemobile.presentation.feature.profile;

import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor;
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileFragment_MembersInjector implements MembersInjector<UserProfileFragment> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * Parameter order is network monitor then auth repository; swapping the arguments would not
   * compile since the provider types differ.
   */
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
    // The network monitor is set before the auth repository; the fragment sees both only after
    // this method returns.
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectAuthRepository(instance, authRepositoryProvider.get());
  }

  public static void injectNetworkMonitor(UserProfileFragment instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  /**
   * Plain assignment with no null check.
   */
  public static void injectAuthRepository(UserProfileFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }
}
