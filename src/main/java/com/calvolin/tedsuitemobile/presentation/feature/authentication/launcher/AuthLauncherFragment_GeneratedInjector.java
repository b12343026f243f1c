/*
 * Declares one method that supplies dependencies to an AuthLauncherFragment instance.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.launcher;

public interface AuthLauncherFragment_GeneratedInjector {
  void injectAuthLauncherFragment(AuthLauncherFragment authLauncherFragment);
}
