/*
 * Declares one method through which a component injects a LivekitViewerActivity.
 */
package com.calvolin.tedsuitemobile.presentation.activities;

public interface LivekitViewerActivity_GeneratedInjector {
  void injectLivekitViewerActivity(LivekitViewerActivity livekitViewerActivity);
}
