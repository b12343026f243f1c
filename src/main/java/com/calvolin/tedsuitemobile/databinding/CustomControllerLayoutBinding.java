/*
 * Holds direct references to the views of the custom_controller_layout resource: three text views
 * and six image views inside a ConstraintLayout root. An instance comes either from inflate, which
 * builds the layout from the resource and passes it to bind, or from bind called on an existing
 * view tree. bind is the only caller of the private constructor. Every public field is final and
 * is set to a view that was found under the root.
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

public final class CustomControllerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView customTV;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final ImageView playStop;

  @NonNull
  public final ImageView playStopBig;

  @NonNull
  public final ImageView rewind;

  @NonNull
  public final ImageView speaker;

  @NonNull
  public final TextView totalTime;

  private CustomControllerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentTime, @NonNull TextView customTV, @NonNull ImageView forward,
      @NonNull ImageView fullScreen, @NonNull ImageView playStop, @NonNull ImageView playStopBig,
      @NonNull ImageView rewind, @NonNull ImageView speaker, @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.currentTime = currentTime;
    this.customTV = customTV;
    this.forward = forward;
    this.fullScreen = fullScreen;
    this.playStop = playStop;
    this.playStopBig = playStopBig;
    this.rewind = rewind;
    this.speaker = speaker;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout parameters from, so the layout_
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the layout's own root is returned. Attaching
    // is then done by addView, which throws NullPointerException if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.custom_controller_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomControllerLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the first id that was not found.
    // Lookups follow field order: with both forward and rewind absent, the message names forward.
    int id;
    missingId: {
      id = R.id.currentTime;
      // A null result means no view with this id exists under the root. A view with this id but of
      // another type makes the assignment throw ClassCastException instead.
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = R.id.customTV;
      TextView customTV = ViewBindings.findChildViewById(rootView, id);
      if (customTV == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.fullScreen;
      ImageView fullScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.playStop;
      ImageView playStop = ViewBindings.findChildViewById(rootView, id);
      if (playStop == null) {
        break missingId;
      }

      id = R.id.playStopBig;
      ImageView playStopBig = ViewBindings.findChildViewById(rootView, id);
      if (playStopBig == null) {
        break missingId;
      }

      id = R.id.rewind;
      ImageView rewind = ViewBindings.findChildViewById(rootView, id);
      if (rewind == null) {
        break missingId;
      }

      id = R.id.speaker;
      ImageView speaker = ViewBindings.findChildViewById(rootView, id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast expects the layout's root to be a
      // ConstraintLayout.
      return new CustomControllerLayoutBinding((ConstraintLayout) rootView, currentTime, customTV,
          forward, fullScreen, playStop, playStopBig, rewind, speaker, totalTime);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.calvolin.tedsuitemobile:id/totalTime".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
