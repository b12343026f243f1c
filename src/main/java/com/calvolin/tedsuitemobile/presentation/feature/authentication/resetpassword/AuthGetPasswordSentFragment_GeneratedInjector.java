/*
 * Declares the member-injection method that supplies an AuthGetPasswordSentFragment its
 * dependencies.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.resetpassword;

public interface AuthGetPasswordSentFragment_GeneratedInjector {
  void injectAuthGetPasswordSentFragment(AuthGetPasswordSentFragment authGetPasswordSentFragment);
}
