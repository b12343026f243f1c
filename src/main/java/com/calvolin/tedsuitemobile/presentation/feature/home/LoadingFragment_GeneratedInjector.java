package com.calvolin.tedsuitemobile.presentation.feature.home;

/**
 * The Hilt component implements this to inject LoadingFragment when it attaches.
 */
public interface LoadingFragment_GeneratedInjector {
  void injectLoadingFragment(LoadingFragment loadingFragment);
}
