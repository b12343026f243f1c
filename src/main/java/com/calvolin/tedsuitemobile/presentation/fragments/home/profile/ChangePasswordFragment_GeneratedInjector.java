package com.calvolin.tedsuitemobile.presentation.fragments.home.profile;

/**
 * Contract the injection component implements to fill ChangePasswordFragment's injected fields.
 */
public interface ChangePasswordFragment_GeneratedInjector {
  void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment);
}
