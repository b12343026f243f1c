package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.verificate;

/**
 * The Hilt component implements this to inject VideoControlListFragment when it attaches.
 */
public interface VideoControlListFragment_GeneratedInjector {
  void injectVideoControlListFragment(VideoControlListFragment videoControlListFragment);
}
