package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.wfm;

/**
 * The Hilt component implements this to inject ControlDetermineFragment when it attaches.
 */
public interface ControlDetermineFragment_GeneratedInjector {
  void injectControlDetermineFragment(ControlDetermineFragment controlDetermineFragment);
}
