/*
 * Declares one method that supplies dependencies to an OtpSetPwFragment instance.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.changepassword;

public interface OtpSetPwFragment_GeneratedInjector {
  void injectOtpSetPwFragment(OtpSetPwFragment otpSetPwFragment);
}
