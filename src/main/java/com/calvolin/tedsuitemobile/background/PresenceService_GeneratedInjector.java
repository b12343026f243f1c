/*
 * Declares the one method through which a PresenceService receives its injected fields.
 */
package com.calvolin.tedsuitemobile.background;

public interface PresenceService_GeneratedInjector {
  void injectPresenceService(PresenceService presenceService);
}
