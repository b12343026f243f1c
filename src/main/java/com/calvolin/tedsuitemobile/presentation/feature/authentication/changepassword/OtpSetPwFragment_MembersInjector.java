/*
 * Fills the authRepository and networkMonitor fields of an OtpSetPwFragment from two providers
 * given at construction. injectMembers takes one value from each provider, repository first, and
 * passes it to a static setter. The setters can also be used alone to set one field.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.changepassword;

import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor;
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtpSetPwFragment_MembersInjector implements MembersInjector<OtpSetPwFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public OtpSetPwFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  public static MembersInjector<OtpSetPwFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new OtpSetPwFragment_MembersInjector(authRepositoryProvider, networkMonitorProvider);
  }

  /**
   * Queries both providers on each call, so repeated injection asks the providers again instead of
   * reusing earlier results.
   */
  @Override
  public void injectMembers(OtpSetPwFragment instance) {
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  /**
   * Assigns the field directly, which requires OtpSetPwFragment.authRepository to be reachable
   * from this package.
   */
  public static void injectAuthRepository(OtpSetPwFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectNetworkMonitor(OtpSetPwFragment instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}
