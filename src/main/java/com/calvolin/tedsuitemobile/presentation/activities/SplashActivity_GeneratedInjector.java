/*
 * Declares one method through which a component injects a SplashActivity.
 */
package com.calvolin.tedsuitemobile.presentation.activities;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
