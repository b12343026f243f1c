/*
 * Binds the item_home_stream layout, holding two TextViews and an AppCompatButton found under a
 * ConstraintLayout root. Either inflate overload creates the tree and defers to bind. bind
 * resolves the three children in a fixed order and builds the binding only when all exist;
 * otherwise it throws a NullPointerException naming the missing resource.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

public final class ItemHomeStreamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView channelNameTextView;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final AppCompatButton watchButton;

  private ItemHomeStreamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView channelNameTextView, @NonNull TextView userNameTextView,
      @NonNull AppCompatButton watchButton) {
    this.rootView = rootView;
    this.channelNameTextView = channelNameTextView;
    this.userNameTextView = userNameTextView;
    this.watchButton = watchButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching lets the root's layout_ attributes become
    // LayoutParams while the returned view stays the inflated root.
    View root = inflater.inflate(R.layout.item_home_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStreamBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the ID that was not found.
    int id;
    // channelNameTextView, userNameTextView and watchButton are checked in that order. If only
    // watchButton is absent, the two text views are found, id ends as R.id.watchButton, and that
    // is the ID reported.
    missingId: {
      id = R.id.channelNameTextView;
      TextView channelNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (channelNameTextView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.watchButton;
      AppCompatButton watchButton = ViewBindings.findChildViewById(rootView, id);
      if (watchButton == null) {
        break missingId;
      }

      // Any root that is not a ConstraintLayout fails this cast, even after all three children
      // were found.
      return new ItemHomeStreamBinding((ConstraintLayout) rootView, channelNameTextView,
          userNameTextView, watchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
