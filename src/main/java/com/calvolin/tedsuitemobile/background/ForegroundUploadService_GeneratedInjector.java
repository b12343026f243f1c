/*
 * Declares the one method through which a ForegroundUploadService receives its injected fields.
 */
package com.calvolin.tedsuitemobile.background;

public interface ForegroundUploadService_GeneratedInjector {
  void injectForegroundUploadService(ForegroundUploadService foregroundUploadService);
}
