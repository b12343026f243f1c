/*
 * Fills the authRepository and networkMonitor fields of a VideoControlListFragment from two Dagger
 * providers. The constructor only stores the providers; nothing is fetched until injectMembers
 * runs. Each injectMembers call pulls one value from each provider and passes it to a static
 * setter that writes the field directly. The static setters can also be called alone to place
 * ready values.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.verificate;

import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor;
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoControlListFragment_MembersInjector implements MembersInjector<VideoControlListFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  /**
   * Argument order matters: the auth repository provider comes first, then the network monitor
   * provider.
   */
  public VideoControlListFragment_MembersInjector(Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  public static MembersInjector<VideoControlListFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    // Returns a new injector on every call rather than a shared one.
    return new VideoControlListFragment_MembersInjector(authRepositoryProvider, networkMonitorProvider);
  }

  @Override
  public void injectMembers(VideoControlListFragment instance) {
    // The auth repository is written before the network monitor; both are set by the time
    // injectMembers returns.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  /**
   * Direct field assignment, so the field must be visible from this package.
   */
  public static void injectAuthRepository(VideoControlListFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  public static void injectNetworkMonitor(VideoControlListFragment instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}
