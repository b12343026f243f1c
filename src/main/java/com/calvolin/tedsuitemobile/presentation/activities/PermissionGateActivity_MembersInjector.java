/*
 * Fills a PermissionGateActivity's apkInfoUtils and tokenManager fields from two stored Providers,
 * calling get on each once per injectMembers call. Unlike MainActivity's injector, it calls none
 * of the BaseActivity setters. Its order is apk info first, then token manager, which is the
 * reverse of the constructor's emphasis in other injectors.
 */
package com.calvolin.tedsuitemobile.presentation.activities;

import com.calvolin.tedsuitemobile.data.local.TokenManager;
import com.calvolin.tedsuitemobile.domain.utils.ApkInfoUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionGateActivity_MembersInjector implements MembersInjector<PermissionGateActivity> {
  private final Provider<ApkInfoUtils> apkInfoUtilsProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  public PermissionGateActivity_MembersInjector(Provider<ApkInfoUtils> apkInfoUtilsProvider,
      Provider<TokenManager> tokenManagerProvider) {
    this.apkInfoUtilsProvider = apkInfoUtilsProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  public static MembersInjector<PermissionGateActivity> create(
      Provider<ApkInfoUtils> apkInfoUtilsProvider, Provider<TokenManager> tokenManagerProvider) {
    return new PermissionGateActivity_MembersInjector(apkInfoUtilsProvider, tokenManagerProvider);
  }

  // The two calls run in sequence. If apkInfoUtilsProvider.get throws, tokenManager is left unset.
  @Override
  public void injectMembers(PermissionGateActivity instance) {
    injectApkInfoUtils(instance, apkInfoUtilsProvider.get());
    injectTokenManager(instance, tokenManagerProvider.get());
  }

  public static void injectApkInfoUtils(PermissionGateActivity instance,
      ApkInfoUtils apkInfoUtils) {
    instance.apkInfoUtils = apkInfoUtils;
  }

  // Assigns the field directly and does not check for null. Any earlier value is replaced.
  public static void injectTokenManager(PermissionGateActivity instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }
}
