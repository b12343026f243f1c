/*
 * Declares the one method a component calls to fill the injected fields of a LivekitActivity.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online;

public interface LivekitActivity_GeneratedInjector {
  void injectLivekitActivity(LivekitActivity livekitActivity);
}
