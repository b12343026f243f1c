/*
 * Gives typed access to the row_auth_otp_pwrules layout, whose whole content is one
 * AppCompatTextView. bind does no child lookup, because the root itself is the rule text view, so
 * no id can be missing.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.calvolin.tedsuitemobile.R;

public final class RowAuthOtpPwrulesBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvRule;

  private RowAuthOtpPwrulesBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvRule) {
    this.rootView = rootView;
    this.tvRule = tvRule;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAuthOtpPwrulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAuthOtpPwrulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the text view itself rather than parent; it is attached below only on request.
    View root = inflater.inflate(R.layout.row_auth_otp_pwrules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAuthOtpPwrulesBinding bind(@NonNull View rootView) {
    // This is the only failure bind checks for itself: a null root throws a NullPointerException
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvRule and getRoot() are the same object. A root that is not an AppCompatTextView throws
    // ClassCastException here.
    AppCompatTextView tvRule = (AppCompatTextView) rootView;

    return new RowAuthOtpPwrulesBinding((AppCompatTextView) rootView, tvRule);
  }
}
