/*
 * Declares the method a Dagger component implements to inject a PhotoCaptureActivity.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.photo;

public interface PhotoCaptureActivity_GeneratedInjector {
  void injectPhotoCaptureActivity(PhotoCaptureActivity photoCaptureActivity);
}
