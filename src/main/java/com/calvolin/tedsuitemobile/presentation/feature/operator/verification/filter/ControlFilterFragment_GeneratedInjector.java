package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter;

/**
 * The Hilt component implements this to inject ControlFilterFragment when it attaches.
 */
public interface ControlFilterFragment_GeneratedInjector {
  void injectControlFilterFragment(ControlFilterFragment controlFilterFragment);
}
