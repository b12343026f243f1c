/*
 * Declares the single method that supplies a ControlVideoDetailsFragment with its dependencies.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.control;

public interface ControlVideoDetailsFragment_GeneratedInjector {
  void injectControlVideoDetailsFragment(ControlVideoDetailsFragment controlVideoDetailsFragment);
}
