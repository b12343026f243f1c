package com.calvolin.tedsuitemobile.presentation.feature.home;

/**
 * The Hilt component implements this to inject MainFragment when it attaches.
 */
public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
