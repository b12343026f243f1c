/*
 * Sets the authRepository and networkMonitor fields of a ChangePasswordFragment. It resolves two
 * Dagger Providers that the constructor or create receive, with the auth repository provider
 * first. injectMembers asks each provider for one value and hands it to the matching static
 * setter. Each setter makes a single direct field assignment and can also be used alone.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home.profile;

import com.calvolin.tedsuitemobile.presentation.feature.profile.changepassword.ChangePasswordFragment;

import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor;
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  public static MembersInjector<ChangePasswordFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new ChangePasswordFragment_MembersInjector(authRepositoryProvider, networkMonitorProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Assignment runs in this order, auth repository before network monitor. A failure in the
    // first get() leaves both fields unset, because the second lookup never runs.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  /**
   * This write reaches into a fragment in another package, which requires authRepository to be
   * public. The same holds for networkMonitor below.
   */
  public static void injectAuthRepository(ChangePasswordFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectNetworkMonitor(ChangePasswordFragment instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}
