/*
 * Declares the single method that injects an AboutAppFragment's dependencies.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home.profile;

public interface AboutAppFragment_GeneratedInjector {
  void injectAboutAppFragment(AboutAppFragment aboutAppFragment);
}
