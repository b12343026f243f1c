/*
 * Declares the one method that fills a ChangePasswordFragment's injected fields.
 */
package com.calvolin.tedsuitemobile.presentation.feature.profile.changepassword;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
