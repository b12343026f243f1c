/*
 * Declares the member-injection method that supplies a ConfChannelSelectionFragment with its
 * dependencies.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.channel;

public interface ConfChannelSelectionFragment_GeneratedInjector {
  void injectConfChannelSelectionFragment(ConfChannelSelectionFragment confChannelSelectionFragment);
}
