/*
 * Fills the authRepository and networkMonitor fields of a ChangePasswordFragment that already
 * exists. The two providers are kept from construction. injectMembers pulls one value from each
 * and hands it to a static setter. Those setters can also be called on their own with a ready
 * value.
 */
package com.calvolin.tedsuitemobile.presentation.feature.profile.changepassword;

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
    // Each call asks the provider again, so whether fragments share one repository or get fresh
    // ones depends on how the provider is scoped.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  public static void injectAuthRepository(ChangePasswordFragment instance,
      AuthRepository authRepository) {
    // The field is written directly, so ChangePasswordFragment must not declare it private.
    instance.authRepository = authRepository;
  }

  public static void injectNetworkMonitor(ChangePasswordFragment instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}
