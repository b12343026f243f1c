/*
 * Declares the member-injection method that supplies an AuthGetPasswordFragment its dependencies.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.resetpassword;

public interface AuthGetPasswordFragment_GeneratedInjector {
  void injectAuthGetPasswordFragment(AuthGetPasswordFragment authGetPasswordFragment);
}
