/*
 * Binds the auth launcher layout's root and its four child views into typed final fields, so
 * callers reach them without repeated lookups. A caller either calls inflate, which inflates
 * R.layout.fragment_auth_launcher and hands the root to bind, or calls bind directly on a view
 * that is already inflated. bind resolves each child by id in a fixed order and stops at the first
 * one it cannot find, throwing a NullPointerException that names that id, so a constructed
 * instance holds a non-null view in every field.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

public final class FragmentAuthLauncherBinding implements ViewBinding {
/**
 * Root of the bound tree, reachable from outside only through getRoot.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TSMButton btnLogin;

@NonNull
public final ImageView icBrand;

@NonNull
public final TextView tvAppVersionInfo;

@NonNull
public final TextView tvGreetingsP1;

private FragmentAuthLauncherBinding(@NonNull ConstraintLayout rootView,
    @NonNull TSMButton btnLogin, @NonNull ImageView icBrand,
    @NonNull TextView tvAppVersionInfo, @NonNull TextView tvGreetingsP1) {
  this.rootView = rootView;
  this.btnLogin = btnLogin;
  this.icBrand = icBrand;
  this.tvAppVersionInfo = tvAppVersionInfo;
  this.tvGreetingsP1 = tvGreetingsP1;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentAuthLauncherBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the inflater has no container to take layout parameters from, and nothing is
  // attached.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentAuthLauncherBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // attachToRoot is passed as false and the view is added by hand below, so the parent still
  // supplies layout parameters while bind receives the inflated root rather than the parent. If
  // attachToParent is true, parent must be non-null or addView throws.
  View root = inflater.inflate(R.layout.fragment_auth_launcher, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentAuthLauncherBinding bind(@NonNull View rootView) {
  // Holds the id of the lookup in progress. When a lookup returns null, the break leaves id at
  // that value, and the code after the block turns it into a resource name.
  int id;
  missingId: {
    id = R.id.btnLogin;
    TSMButton btnLogin = ViewBindings.findChildViewById(rootView, id);
    if (btnLogin == null) {
      break missingId;
    }

    id = R.id.ic_brand;
    ImageView icBrand = ViewBindings.findChildViewById(rootView, id);
    if (icBrand == null) {
      break missingId;
    }

    id = R.id.tvAppVersionInfo;
    TextView tvAppVersionInfo = ViewBindings.findChildViewById(rootView, id);
    if (tvAppVersionInfo == null) {
      break missingId;
    }

    id = R.id.tv_greetings_p1;
    TextView tvGreetingsP1 = ViewBindings.findChildViewById(rootView, id);
    if (tvGreetingsP1 == null) {
      break missingId;
    }

    // The cast assumes the layout root is a ConstraintLayout; any other root type throws
    // ClassCastException here.
    return new FragmentAuthLauncherBinding((ConstraintLayout) rootView, btnLogin, icBrand,
        tvAppVersionInfo, tvGreetingsP1);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
