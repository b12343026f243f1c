/*
 * Provides typed references to the dialog_live_broadcast_settings layout: duration and interval
 * spinners, two text views and a Switch, under a ConstraintLayout root. inflate creates the tree
 * from the resource and passes it to bind. bind checks each of the five children in turn and
 * builds the binding only when all of them exist.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

public final class DialogLiveBroadcastSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner spinnerDuration;

  @NonNull
  public final Spinner spinnerInterval;

  @NonNull
  public final Switch switchService;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvInterval;

  private DialogLiveBroadcastSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner spinnerDuration, @NonNull Spinner spinnerInterval,
      @NonNull Switch switchService, @NonNull TextView tvDuration, @NonNull TextView tvInterval) {
    this.rootView = rootView;
    this.spinnerDuration = spinnerDuration;
    this.spinnerInterval = spinnerInterval;
    this.switchService = switchService;
    this.tvDuration = tvDuration;
    this.tvInterval = tvInterval;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveBroadcastSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveBroadcastSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root comes back. When requested, that root
    // is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_live_broadcast_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveBroadcastSettingsBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; after a break it holds the first missing one. For
    // example, if switchService is absent, the two spinners were already found and the message
    // names switchService, even if tvDuration is absent too.
    int id;
    missingId: {
      id = R.id.spinnerDuration;
      Spinner spinnerDuration = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDuration == null) {
        break missingId;
      }

      id = R.id.spinnerInterval;
      Spinner spinnerInterval = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInterval == null) {
        break missingId;
      }

      id = R.id.switchService;
      // The field type is the framework android.widget.Switch. A view at this id whose class does
      // not extend Switch triggers ClassCastException at this assignment.
      Switch switchService = ViewBindings.findChildViewById(rootView, id);
      if (switchService == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvInterval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      return new DialogLiveBroadcastSettingsBinding((ConstraintLayout) rootView, spinnerDuration,
          spinnerInterval, switchService, tvDuration, tvInterval);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
