/*
 * Declares the one method through which a LocationTrackingService receives its injected fields.
 */
package com.calvolin.tedsuitemobile.background;

public interface LocationTrackingService_GeneratedInjector {
  void injectLocationTrackingService(LocationTrackingService locationTrackingService);
}
