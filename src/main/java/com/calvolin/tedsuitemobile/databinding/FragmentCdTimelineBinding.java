/*
 * Binds the timeline layout to typed fields for its ConstraintLayout root, a text view and a
 * RecyclerView. inflate creates the view tree from R.layout.fragment_cd_timeline and delegates to
 * bind, which can also be called on a tree inflated elsewhere.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

public final class FragmentCdTimelineBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final TextView emptyTextView;

@NonNull
public final RecyclerView recyclerView;

private FragmentCdTimelineBinding(@NonNull ConstraintLayout rootView,
    @NonNull TextView emptyTextView, @NonNull RecyclerView recyclerView) {
  this.rootView = rootView;
  this.emptyTextView = emptyTextView;
  this.recyclerView = recyclerView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentCdTimelineBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentCdTimelineBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating without attaching and then calling addView means bind always receives the layout's
  // own root. With attachToParent true and a null parent, addView throws.
  View root = inflater.inflate(R.layout.fragment_cd_timeline, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentCdTimelineBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    // Lookups run in field order, and the first one that returns null ends the block and has its
    // id reported. If both views are absent, only emptyTextView is named.
    id = R.id.emptyTextView;
    TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
    if (emptyTextView == null) {
      break missingId;
    }

    id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      break missingId;
    }

    // Requires the root to be a ConstraintLayout, or the cast throws.
    return new FragmentCdTimelineBinding((ConstraintLayout) rootView, emptyTextView, recyclerView);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
