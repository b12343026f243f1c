/*
 * Binds the change-password layout to typed fields: a ScrollView root, a TSMButton, three
 * CustomEditText fields and a RecyclerView. inflate creates the tree from
 * R.layout.fragment_change_password and passes its root to bind. bind resolves the five children
 * in a set order and returns an instance only when all of them are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.CustomEditText;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

public final class FragmentChangePasswordBinding implements ViewBinding {
@NonNull
private final ScrollView rootView;

@NonNull
public final TSMButton changePwBtn;

@NonNull
public final CustomEditText currentPwInputField;

@NonNull
public final CustomEditText newPwConfirmInputField;

@NonNull
public final CustomEditText newPwInputField;

/**
 * A RecyclerView, resolved in bind from R.id.tv_pw_rules.
 */
@NonNull
public final RecyclerView tvPwRules;

private FragmentChangePasswordBinding(@NonNull ScrollView rootView,
    @NonNull TSMButton changePwBtn, @NonNull CustomEditText currentPwInputField,
    @NonNull CustomEditText newPwConfirmInputField,
    @NonNull CustomEditText newPwInputField, @NonNull RecyclerView tvPwRules) {
  this.rootView = rootView;
  this.changePwBtn = changePwBtn;
  this.currentPwInputField = currentPwInputField;
  this.newPwConfirmInputField = newPwConfirmInputField;
  this.newPwInputField = newPwInputField;
  this.tvPwRules = tvPwRules;
}

@Override
@NonNull
public ScrollView getRoot() {
  return rootView;
}

@NonNull
public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // When attachToParent is true the caller must pass a non-null parent, since addView is called on
  // it.
  View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
  // Each assignment before a lookup records which id is in play, and a null result breaks out with
  // that id still set.
  int id;
  missingId: {
    id = R.id.changePwBtn;
    TSMButton changePwBtn = ViewBindings.findChildViewById(rootView, id);
    if (changePwBtn == null) {
      break missingId;
    }

    id = R.id.currentPwInputField;
    CustomEditText currentPwInputField = ViewBindings.findChildViewById(rootView, id);
    if (currentPwInputField == null) {
      break missingId;
    }

    // Checked before newPwInputField, so if both are missing the id reported is
    // R.id.newPwConfirmInputField.
    id = R.id.newPwConfirmInputField;
    CustomEditText newPwConfirmInputField = ViewBindings.findChildViewById(rootView, id);
    if (newPwConfirmInputField == null) {
      break missingId;
    }

    id = R.id.newPwInputField;
    CustomEditText newPwInputField = ViewBindings.findChildViewById(rootView, id);
    if (newPwInputField == null) {
      break missingId;
    }

    id = R.id.tv_pw_rules;
    RecyclerView tvPwRules = ViewBindings.findChildViewById(rootView, id);
    if (tvPwRules == null) {
      break missingId;
    }

    // If the root is not a ScrollView, the result is a ClassCastException rather than the
    // missing-id error.
    return new FragmentChangePasswordBinding((ScrollView) rootView, changePwBtn,
        currentPwInputField, newPwConfirmInputField, newPwInputField, tvPwRules);
  }
  // getResourceName turns the numeric id into its full resource name for the exception message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
