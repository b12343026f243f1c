/*
 * Wraps the views of the fragment_conf_record layout so callers reach them as typed final fields
 * instead of repeated id lookups. Both inflate overloads inflate the layout and pass the new root
 * to bind. bind looks up each required child by id and hands them all to the private constructor
 * in one call. A binding therefore exists only when every view was found, and the first missing id
 * ends bind with an exception. The root ConstraintLayout is held twice: as rootView for getRoot
 * and as recordFragment.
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

public final class FragmentConfRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value of getRoot; it is the same object as recordFragment,
   * so either reference can be used to attach or detach the whole screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomOverlayExtension;

  @NonNull
  public final ImageView closeFragmentButton;

  @NonNull
  public final ConstraintLayout overlay;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final ImageButton recordButton;

  /**
   * Not found by id: bind casts the root view itself into this field, so it never names a separate
   * child.
   */
  @NonNull
  public final ConstraintLayout recordFragment;

  @NonNull
  public final ImageButton stopButton;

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
   * Private, so bind is the only way to build an instance and no field can be assigned null.
   */
  private FragmentConfRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomOverlayExtension, @NonNull ImageView closeFragmentButton,
      @NonNull ConstraintLayout overlay, @NonNull ProgressBar progressCircular,
      @NonNull ImageButton recordButton, @NonNull ConstraintLayout recordFragment,
      @NonNull ImageButton stopButton, @NonNull TextureView textureView,
      @NonNull TextView timerTextView, @NonNull LinearLayout topOverlayChannelContainer,
      @NonNull TextView topOverlayChannelLabel, @NonNull TextView topOverlayChannelValue,
      @NonNull LinearLayout topOverlayMaxDurationContainer,
      @NonNull TextView topOverlayMaxDurationLabel, @NonNull TextView topOverlayMaxDurationValue,
      @NonNull ConstraintLayout topOverlayRecordingInfo,
      @NonNull LinearLayout topOverlayRecordingTypeContainer,
      @NonNull TextView topOverlayRecordingTypeLabel,
      @NonNull TextView topOverlayRecordingTypeValue) {
    this.rootView = rootView;
    this.bottomOverlayExtension = bottomOverlayExtension;
    this.closeFragmentButton = closeFragmentButton;
    this.overlay = overlay;
    this.progressCircular = progressCircular;
    this.recordButton = recordButton;
    this.recordFragment = recordFragment;
    this.stopButton = stopButton;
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
    return rootView;
  }

  @NonNull
  public static FragmentConfRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent LayoutParams from this call; the
    // caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because the attaching overload of
    // LayoutInflater.inflate returns the parent instead of the layout root, and bind needs the
    // layout root; the parent here only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_conf_record, parent, false);
    // A caller passing true must also pass a non-null parent, since the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // still names that view for the error message.
    missingId: {
      id = R.id.bottomOverlayExtension;
      // findChildViewById searches the descendants of rootView, so a view nested inside another
      // container is still found.
      ConstraintLayout bottomOverlayExtension = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlayExtension == null) {
        break missingId;
      }

      id = R.id.closeFragmentButton;
      ImageView closeFragmentButton = ViewBindings.findChildViewById(rootView, id);
      if (closeFragmentButton == null) {
        break missingId;
      }

      id = R.id.overlay;
      ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recordButton;
      ImageButton recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      // Cast rather than looked up; if the layout root is not a ConstraintLayout this throws
      // ClassCastException instead of reaching the missing-view message.
      ConstraintLayout recordFragment = (ConstraintLayout) rootView;

      id = R.id.stopButton;
      ImageButton stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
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

      // The root is cast again here and also passed as recordFragment, so both fields share one
      // object.
      return new FragmentConfRecordBinding((ConstraintLayout) rootView,
          bottomOverlayExtension, closeFragmentButton, overlay, progressCircular, recordButton,
          recordFragment, stopButton, textureView, timerTextView, topOverlayChannelContainer,
          topOverlayChannelLabel, topOverlayChannelValue, topOverlayMaxDurationContainer,
          topOverlayMaxDurationLabel, topOverlayMaxDurationValue, topOverlayRecordingInfo,
          topOverlayRecordingTypeContainer, topOverlayRecordingTypeLabel,
          topOverlayRecordingTypeValue);
    }
    // Reached only through a break. For example, if every view up to recordButton is found but
    // stopButton is not, id still holds R.id.stopButton and getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never gets a binding whose @NonNull fields are
    // empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
