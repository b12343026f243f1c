/*
 * Binds the dialog_sound_device_selection layout, which has a confirm button, a header container
 * and text, and two sections, microphones and speakers, each with its own container, header text
 * and RecyclerView, all under a ConstraintLayout root. inflate builds the view tree and passes its
 * root to bind. bind resolves all nine children by id in a fixed order and builds the binding only
 * when every one is found; otherwise it throws, naming the first missing id. Callers then reach
 * each view through its public final field and the root through getRoot.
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
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

public final class DialogSoundDeviceSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TSMButton btnConfirmSelection;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final ConstraintLayout containerMicrophone;

  @NonNull
  public final ConstraintLayout containerSpeaker;

  @NonNull
  public final RecyclerView rvMicrophones;

  @NonNull
  public final RecyclerView rvSpeakers;

  @NonNull
  public final TextView tvDialogHeader;

  @NonNull
  public final TextView tvMicrophoneContainerHeader;

  @NonNull
  public final TextView tvSpeakerContainerHeader;

  private DialogSoundDeviceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TSMButton btnConfirmSelection, @NonNull ConstraintLayout containerHeader,
      @NonNull ConstraintLayout containerMicrophone, @NonNull ConstraintLayout containerSpeaker,
      @NonNull RecyclerView rvMicrophones, @NonNull RecyclerView rvSpeakers,
      @NonNull TextView tvDialogHeader, @NonNull TextView tvMicrophoneContainerHeader,
      @NonNull TextView tvSpeakerContainerHeader) {
    this.rootView = rootView;
    this.btnConfirmSelection = btnConfirmSelection;
    this.containerHeader = containerHeader;
    this.containerMicrophone = containerMicrophone;
    this.containerSpeaker = containerSpeaker;
    this.rvMicrophones = rvMicrophones;
    this.rvSpeakers = rvSpeakers;
    this.tvDialogHeader = tvDialogHeader;
    this.tvMicrophoneContainerHeader = tvMicrophoneContainerHeader;
    this.tvSpeakerContainerHeader = tvSpeakerContainerHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add
    // getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundDeviceSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the new root and not the parent; attaching happens
    // separately through addView, and only after inflation is done.
    View root = inflater.inflate(R.layout.dialog_sound_device_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundDeviceSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Nine lookups follow in this order, and the first null one ends the block. If only
      // rvSpeakers were absent, the first five checks would pass and the error would name
      // rvSpeakers.
      id = R.id.btnConfirmSelection;
      TSMButton btnConfirmSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSelection == null) {
        break missingId;
      }

      id = R.id.containerHeader;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.containerMicrophone;
      ConstraintLayout containerMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (containerMicrophone == null) {
        break missingId;
      }

      id = R.id.containerSpeaker;
      ConstraintLayout containerSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (containerSpeaker == null) {
        break missingId;
      }

      // findChildViewById returns a generic View that is cast to the declared type on assignment,
      // so a view of another class under this id throws ClassCastException rather than returning
      // null.
      id = R.id.rvMicrophones;
      RecyclerView rvMicrophones = ViewBindings.findChildViewById(rootView, id);
      if (rvMicrophones == null) {
        break missingId;
      }

      id = R.id.rvSpeakers;
      RecyclerView rvSpeakers = ViewBindings.findChildViewById(rootView, id);
      if (rvSpeakers == null) {
        break missingId;
      }

      id = R.id.tvDialogHeader;
      TextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      id = R.id.tvMicrophoneContainerHeader;
      TextView tvMicrophoneContainerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvMicrophoneContainerHeader == null) {
        break missingId;
      }

      id = R.id.tvSpeakerContainerHeader;
      TextView tvSpeakerContainerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeakerContainerHeader == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to work; a different root type fails
      // here even though every child was found.
      return new DialogSoundDeviceSelectionBinding((ConstraintLayout) rootView, btnConfirmSelection,
          containerHeader, containerMicrophone, containerSpeaker, rvMicrophones, rvSpeakers,
          tvDialogHeader, tvMicrophoneContainerHeader, tvSpeakerContainerHeader);
    }
    // id still holds the lookup that failed, and its resource name becomes part of the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
