package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.details;

/**
 * The Hilt component implements this to inject ControlVideoDetailsFragment when it attaches.
 */
public interface ControlVideoDetailsFragment_GeneratedInjector {
  void injectControlVideoDetailsFragment(ControlVideoDetailsFragment controlVideoDetailsFragment);
}
