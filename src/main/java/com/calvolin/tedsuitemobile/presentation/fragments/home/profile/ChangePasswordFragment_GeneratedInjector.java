/*
 * Declares one injection entry point that takes the profile feature's ChangePasswordFragment and
 * fills in its dependencies.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home.profile;

import com.calvolin.tedsuitemobile.presentation.feature.profile.changepassword.ChangePasswordFragment;

public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
