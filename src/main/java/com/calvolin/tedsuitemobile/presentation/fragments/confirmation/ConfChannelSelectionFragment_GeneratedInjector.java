/*
 * Declares the single method that supplies a ConfChannelSelectionFragment with its dependencies.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.confirmation;

public interface ConfChannelSelectionFragment_GeneratedInjector {
  void injectConfChannelSelectionFragment(ConfChannelSelectionFragment confChannelSelectionFragment);
}
