/*
 * Sets the apkInfoUtils field of an AuthLauncherFragment from a single provider held since
 * construction; injectMembers calls the provider once per injection and passes the result to the
 * static setter.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.launcher;

import com.calvolin.tedsuitemobile.domain.utils.ApkInfoUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthLauncherFragment_MembersInjector implements MembersInjector<AuthLauncherFragment> {
  private final Provider<ApkInfoUtils> apkInfoUtilsProvider;

  public AuthLauncherFragment_MembersInjector(Provider<ApkInfoUtils> apkInfoUtilsProvider) {
    this.apkInfoUtilsProvider = apkInfoUtilsProvider;
  }

  public static MembersInjector<AuthLauncherFragment> create(
      Provider<ApkInfoUtils> apkInfoUtilsProvider) {
    return new AuthLauncherFragment_MembersInjector(apkInfoUtilsProvider);
  }

  @Override
  public void injectMembers(AuthLauncherFragment instance) {
    injectApkInfoUtils(instance, apkInfoUtilsProvider.get());
  }

  /**
   * Direct field assignment, so AuthLauncherFragment.apkInfoUtils must stay visible within this
   * package.
   */
  public static void injectApkInfoUtils(AuthLauncherFragment instance, ApkInfoUtils apkInfoUtils) {
    instance.apkInfoUtils = apkInfoUtils;
  }
}
