/*
 * Declares one method that supplies dependencies to an AuthActivity instance.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
