/*
 * Sets the networkMonitor and apkInfoUtils fields of a LoginFragment from two providers kept since
 * construction. injectMembers draws one value from each provider, network monitor first, and
 * passes each to its static setter. Each setter can also be called on its own.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.login;

import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor;
import com.calvolin.tedsuitemobile.domain.utils.ApkInfoUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ApkInfoUtils> apkInfoUtilsProvider;

  public LoginFragment_MembersInjector(Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ApkInfoUtils> apkInfoUtilsProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
    this.apkInfoUtilsProvider = apkInfoUtilsProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<NetworkMonitor> networkMonitorProvider, Provider<ApkInfoUtils> apkInfoUtilsProvider) {
    return new LoginFragment_MembersInjector(networkMonitorProvider, apkInfoUtilsProvider);
  }

  /**
   * Every injection calls both providers again; nothing from an earlier call is cached here.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectApkInfoUtils(instance, apkInfoUtilsProvider.get());
  }

  /**
   * Writes LoginFragment.networkMonitor directly, so that field must stay visible within this
   * package.
   */
  public static void injectNetworkMonitor(LoginFragment instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  public static void injectApkInfoUtils(LoginFragment instance, ApkInfoUtils apkInfoUtils) {
    instance.apkInfoUtils = apkInfoUtils;
  }
}
