/*
 * Declares one method that supplies dependencies to a LoginFragment instance.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
