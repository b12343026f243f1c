package com.calvolin.tedsuitemobile.presentation.feature.profile.about;

/**
 * The Hilt component implements this to inject AboutAppFragment when it attaches.
 */
public interface AboutAppFragment_GeneratedInjector {
  void injectAboutAppFragment(AboutAppFragment aboutAppFragment);
}
