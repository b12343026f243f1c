/*
 * Declares the one method through which a LiveBroadcastCheckerService receives its injected
 * fields.
 */
package com.calvolin.tedsuitemobile.background;

public interface LiveBroadcastCheckerService_GeneratedInjector {
  void injectLiveBroadcastCheckerService(LiveBroadcastCheckerService liveBroadcastCheckerService);
}
