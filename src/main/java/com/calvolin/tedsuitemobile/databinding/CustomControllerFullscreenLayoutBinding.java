/*
 * Binds the views of custom_controller_fullscreen_layout, time labels and playback control images,
 * into final fields for a media controller. Both inflate methods end in bind. bind looks up each
 * child by ID under the root in alphabetical field order and returns an instance only if all nine
 * are found; otherwise it throws with the first missing ID's resource name. The root must be a
 * ConstraintLayout and is cast only after all lookups.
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

/**
 * Holds references only; it registers no listeners and changes no view state.
 */
public final class CustomControllerFullscreenLayoutBinding implements ViewBinding {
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

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private CustomControllerFullscreenLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static CustomControllerFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomControllerFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens next, when requested, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.custom_controller_fullscreen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomControllerFullscreenLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Order is currentTime, customTV, forward, fullScreen, playStop, playStopBig, rewind, speaker,
    // totalTime. If playStop and speaker are both missing, playStop is named.
    missingId: {
      id = R.id.currentTime;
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

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // only after every lookup passes.
      return new CustomControllerFullscreenLayoutBinding((ConstraintLayout) rootView, currentTime,
          customTV, forward, fullScreen, playStop, playStopBig, rewind, speaker, totalTime);
    }
    // Turns the numeric ID into its resource name, so the exception message names the view as
    // written in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
