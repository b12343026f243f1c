/*
 * Gives typed access to the row_password_rule layout, whose only view is an AppCompatTextView
 * root. bind casts that root into tvRule without any child lookup, so a missing id cannot occur.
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

public final class RowPasswordRuleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvRule;

  private RowPasswordRuleBinding(@NonNull AppCompatTextView rootView,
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
  public static RowPasswordRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPasswordRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the text view itself rather than parent; it joins parent below only when
    // asked.
    View root = inflater.inflate(R.layout.row_password_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPasswordRuleBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView, the only error bind
    // raises itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvRule is the root object, the same one getRoot() returns. A root of another type throws
    // ClassCastException.
    AppCompatTextView tvRule = (AppCompatTextView) rootView;

    return new RowPasswordRuleBinding((AppCompatTextView) rootView, tvRule);
  }
}
