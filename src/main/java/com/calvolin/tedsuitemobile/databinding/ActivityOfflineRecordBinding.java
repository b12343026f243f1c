/*
 * Binds the views of the activity_offline_record layout into typed, final fields, so a recording
 * screen's controls are reached without repeated lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * to bind directly. bind resolves each required child by resource ID in a fixed order and builds
 * the instance only when all of them are present; otherwise it throws, naming the first absent ID.
 * The root must be a ConstraintLayout, since it is cast to that type and also serves as
 * offlineRecordMainLayout.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

/**
 * Holds references only: each field is set once in the private constructor, which only bind calls,
 * so every field is non-null for the life of an instance.
 */
public final class ActivityOfflineRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomOverlayExtension;

  @NonNull
  public final ImageView closeFragmentButton;

  @NonNull
  public final ConstraintLayout offlineRecordMainLayout;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Declared as plain View, so any view class carrying this ID satisfies the lookup, and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View rendererBorder;

  @NonNull
  public final ImageButton startStopRecordingButton;

  @NonNull
  public final ImageView switchCameraButton;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final LinearLayout topOverlayChannelContainer;

  @NonNull
  public final TextView topOverlayChannelLabel;

  @NonNull
  public final TextView topOverlayChannelValue;

  @NonNull
  public final LinearLayout topOverlayMaxDurationContainer;

  @NonNull
  public final TextView topOverlayMaxDurationLabel;

  @NonNull
  public final TextView topOverlayMaxDurationValue;

  @NonNull
  public final ConstraintLayout topOverlayRecordingInfo;

  @NonNull
  public final LinearLayout topOverlayRecordingTypeContainer;

  @NonNull
  public final TextView topOverlayRecordingTypeLabel;

  @NonNull
  public final TextView topOverlayRecordingTypeValue;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that no argument
   * is null. The parameter order must match the argument order at the call in bind, because many
   * arguments share a type and a swap would still compile.
   */
  private ActivityOfflineRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomOverlayExtension, @NonNull ImageView closeFragmentButton,
      @NonNull ConstraintLayout offlineRecordMainLayout, @NonNull ConstraintLayout overlay,
      @NonNull ProgressBar progressCircular, @NonNull View rendererBorder,
      @NonNull ImageButton startStopRecordingButton, @NonNull ImageView switchCameraButton,
      @NonNull TextureView textureView, @NonNull TextView timerTextView,
      @NonNull LinearLayout topOverlayChannelContainer, @NonNull TextView topOverlayChannelLabel,
      @NonNull TextView topOverlayChannelValue,
      @NonNull LinearLayout topOverlayMaxDurationContainer,
      @NonNull TextView topOverlayMaxDurationLabel, @NonNull TextView topOverlayMaxDurationValue,
      @NonNull ConstraintLayout topOverlayRecordingInfo,
      @NonNull LinearLayout topOverlayRecordingTypeContainer,
      @NonNull TextView topOverlayRecordingTypeLabel,
      @NonNull TextView topOverlayRecordingTypeValue) {
    this.rootView = rootView;
    this.bottomOverlayExtension = bottomOverlayExtension;
    this.closeFragmentButton = closeFragmentButton;
    this.offlineRecordMainLayout = offlineRecordMainLayout;
    this.overlay = overlay;
    this.progressCircular = progressCircular;
    this.rendererBorder = rendererBorder;
    this.startStopRecordingButton = startStopRecordingButton;
    this.switchCameraButton = switchCameraButton;
    this.textureView = textureView;
    this.timerTextView = timerTextView;
    this.topOverlayChannelContainer = topOverlayChannelContainer;
    this.topOverlayChannelLabel = topOverlayChannelLabel;
    this.topOverlayChannelValue = topOverlayChannelValue;
    this.topOverlayMaxDurationContainer = topOverlayMaxDurationContainer;
    this.topOverlayMaxDurationLabel = topOverlayMaxDurationLabel;
    this.topOverlayMaxDurationValue = topOverlayMaxDurationValue;
    this.topOverlayRecordingInfo = topOverlayRecordingInfo;
    this.topOverlayRecordingTypeContainer = topOverlayRecordingTypeContainer;
    this.topOverlayRecordingTypeLabel = topOverlayRecordingTypeLabel;
    this.topOverlayRecordingTypeValue = topOverlayRecordingTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
    // constraint-specific API without casting.
    return rootView;
  }

  @NonNull
  public static ActivityOfflineRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent, and
    // the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from the
    // parent without adding the view. The attach, when requested, happens in the next step
    // instead.
    View root = inflater.inflate(R.layout.activity_offline_record, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // The view is already attached before bind runs, so if bind throws for a missing view, the
    // root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // id always holds the ID of the most recent lookup, so after a break it names exactly the view
    // that was not found.
    missingId: {
      id = R.id.bottomOverlayExtension;
      // findChildViewById searches below the root, not the root itself. Its generic result is cast
      // to the declared type on assignment, so a view with the right ID but the wrong class fails
      // with ClassCastException rather than producing the missing-view message.
      ConstraintLayout bottomOverlayExtension = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlayExtension == null) {
        break missingId;
      }

      id = R.id.closeFragmentButton;
      ImageView closeFragmentButton = ViewBindings.findChildViewById(rootView, id);
      if (closeFragmentButton == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup. This throws ClassCastException if the
      // layout's top view is not a ConstraintLayout, but only after the two lookups above have
      // passed.
      ConstraintLayout offlineRecordMainLayout = (ConstraintLayout) rootView;

      id = R.id.overlay;
      ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The resource ID uses an underscore while the field is camel case; the pairing exists only
      // in these two lines.
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.rendererBorder;
      View rendererBorder = ViewBindings.findChildViewById(rootView, id);
      if (rendererBorder == null) {
        break missingId;
      }

      id = R.id.startStopRecordingButton;
      ImageButton startStopRecordingButton = ViewBindings.findChildViewById(rootView, id);
      if (startStopRecordingButton == null) {
        break missingId;
      }

      id = R.id.switchCameraButton;
      ImageView switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      id = R.id.textureView;
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      id = R.id.topOverlayChannelContainer;
      LinearLayout topOverlayChannelContainer = ViewBindings.findChildViewById(rootView, id);
      if (topOverlayChannelContainer == null) {
        break missingId;
      }

      id = R.id.topOverlayChannelLabel;
      TextView topOverlayChannelLabel = ViewBindings.findChildViewById(rootView, id);
      if (topOverlayChannelLabel == null) {
        break missingId;
      }

      id = R.id.topOverlayChannelValue;
      TextView topOverlayChannelValue = ViewBindings.findChildViewById(rootView, id);
      if (topOverlayChannelValue == null) {
        break missingId;
      }

      id = R.id.topOverlayMaxDurationContainer;
      LinearLayout topOverlayMaxDurationContainer = ViewBindings.findChildViewById(rootView, id);
      if (topOverlayMaxDurationContainer == null) {
        break missingId;
      }

      id = R.id.topOverlayMaxDurationLabel;
      TextView topOverlayMaxDurationLabel = ViewBindings.findChildViewById(rootView, id);
      if (topOverlayMaxDurationLabel == null) {
        break missingId;
      }

      id = R.id.topOverlayMaxDurationValue;
      TextView topOverlayMaxDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (topOverlayMaxDurationValue == null) {
        break missingId;
      }

      id = R.id.topOverlayRecordingInfo;
      ConstraintLayout topOverlayRecordingInfo = ViewBindings.findChildViewById(rootView, id);
      if (topOverlayRecordingInfo == null) {
        break missingId;
      }

      id = R.id.topOverlayRecordingTypeContainer;
      LinearLayout topOverlayRecordingTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (topOverlayRecordingTypeContainer == null) {
        break missingId;
      }

      id = R.id.topOverlayRecordingTypeLabel;
      TextView topOverlayRecordingTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (topOverlayRecordingTypeLabel == null) {
        break missingId;
      }

      id = R.id.topOverlayRecordingTypeValue;
      TextView topOverlayRecordingTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (topOverlayRecordingTypeValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the rootView field,
      // so it and offlineRecordMainLayout refer to one view.
      return new ActivityOfflineRecordBinding((ConstraintLayout) rootView,
          bottomOverlayExtension, closeFragmentButton, offlineRecordMainLayout, overlay,
          progressCircular, rendererBorder, startStopRecordingButton, switchCameraButton,
          textureView, timerTextView, topOverlayChannelContainer, topOverlayChannelLabel,
          topOverlayChannelValue, topOverlayMaxDurationContainer, topOverlayMaxDurationLabel,
          topOverlayMaxDurationValue, topOverlayRecordingInfo, topOverlayRecordingTypeContainer,
          topOverlayRecordingTypeLabel, topOverlayRecordingTypeValue);
    }
    // Converts the numeric ID into its full resource name, in package:type/entry form, so the
    // message identifies the view as it is named in resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at inflate or bind time rather than later, when a field would first be
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
