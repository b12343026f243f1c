/*
 * Sets two fields of a VideoControlListFragment, authRepository and networkMonitor, from two
 * Dagger Providers captured at construction. Both the constructor and create take the providers in
 * that order. injectMembers resolves each provider and passes the value to its own static setter.
 * Each setter makes one plain field write, so it can also be called alone when a value is already
 * available.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.control;

import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.verificate.VideoControlListFragment;

import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor;
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoControlListFragment_MembersInjector implements MembersInjector<VideoControlListFragment> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  public VideoControlListFragment_MembersInjector(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
  }

  public static MembersInjector<VideoControlListFragment> create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider) {
    return new VideoControlListFragment_MembersInjector(authRepositoryProvider, networkMonitorProvider);
  }

  @Override
  public void injectMembers(VideoControlListFragment instance) {
    // The steps run in a fixed order: the auth repository is fetched and assigned first, then the
    // network monitor. If the first get() throws, networkMonitor is left untouched.
    injectAuthRepository(instance, authRepositoryProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
  }

  public static void injectAuthRepository(VideoControlListFragment instance,
      AuthRepository authRepository) {
    instance.authRepository = authRepository;
  }

  /**
   * The field must be public, because the fragment sits in a different package from this class.
   */
  public static void injectNetworkMonitor(VideoControlListFragment instance,
      NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }
}
