/*
 * Binds the auth loading layout to typed fields holding its root, a brand image and a circular
 * progress bar. inflate inflates R.layout.fragment_auth_loading and passes the root to bind. bind
 * checks two child ids in order and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

public final class FragmentAuthLoadingBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ImageView icBrand;

/**
 * Same object as rootView: bind takes it from the root itself instead of looking up a child.
 */
@NonNull
public final ConstraintLayout loadingFragmentContainer;

@NonNull
public final ProgressBar progressCircular;

private FragmentAuthLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icBrand,
    @NonNull ConstraintLayout loadingFragmentContainer,
    @NonNull ProgressBar progressCircular) {
  this.rootView = rootView;
  this.icBrand = icBrand;
  this.loadingFragmentContainer = loadingFragmentContainer;
  this.progressCircular = progressCircular;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentAuthLoadingBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentAuthLoadingBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Here parent is used only for layout parameters. Attaching happens through addView when
  // requested, which needs a non-null parent.
  View root = inflater.inflate(R.layout.fragment_auth_loading, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentAuthLoadingBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.ic_brand;
    ImageView icBrand = ViewBindings.findChildViewById(rootView, id);
    if (icBrand == null) {
      break missingId;
    }

    // No lookup and no null check are needed, because the root is the container. The cast fails
    // with ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout loadingFragmentContainer = (ConstraintLayout) rootView;

    id = R.id.progress_circular;
    ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
    if (progressCircular == null) {
      break missingId;
    }

    return new FragmentAuthLoadingBinding((ConstraintLayout) rootView, icBrand,
        loadingFragmentContainer, progressCircular);
  }
  // This is reached only by a break, so id is the first id whose lookup returned null. For
  // example, it is R.id.progress_circular when the image was found but the bar was not.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
