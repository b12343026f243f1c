/*
 * Holds typed references to the views of the livekit activity layout, so callers can reach them
 * without doing their own id lookups. Either inflate method builds the view tree from
 * R.layout.activity_livekit and hands its root to bind. bind looks up twenty-three required child
 * views by id in a fixed order and passes them, with the root, to the private constructor. The
 * first id that is not found stops the search and raises a NullPointerException naming that id, so
 * a returned binding never holds a null view. All fields are final, so a binding stays tied to the
 * one tree it was built from.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

import io.livekit.android.renderer.SurfaceViewRenderer;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot; because the
 * constructor is private, instances come only from inflate or bind.
 */
@SuppressWarnings("unused")
public final class ActivityLivekitBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given root to ConstraintLayout only after all
   * lookups succeed, so a root of another type ends in a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomOverlay;

  @NonNull
  public final ConstraintLayout bottomOverlayExtension;

  @NonNull
  public final ImageView closeStreamButton;

  @NonNull
  public final TextView countdownTimerText;

  @NonNull
  public final ImageView isLiveIndicator;

  /**
   * Found under the layout id local_renderer, whose spelling differs from this field name, so
   * renaming that id in the layout means changing the lookup in bind too.
   */
  @NonNull
  public final SurfaceViewRenderer localRenderer;

  @NonNull
  public final View rendererBorder;

  @NonNull
  public final ImageView speakerChange;

  @NonNull
  public final ImageButton startStopStreamButton;

  @NonNull
  public final ImageView switchCameraButton;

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

  @NonNull
  public final RecyclerView userRecyclerView;

  @NonNull
  public final TextView viewerCount;

  @NonNull
  public final LinearLayout viewerLy;

  /**
   * Only bind calls this, after every lookup has returned a view, which is what makes the NonNull
   * marks on the fields hold.
   */
  private ActivityLivekitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomOverlay, @NonNull ConstraintLayout bottomOverlayExtension,
      @NonNull ImageView closeStreamButton, @NonNull TextView countdownTimerText,
      @NonNull ImageView isLiveIndicator, @NonNull SurfaceViewRenderer localRenderer,
      @NonNull View rendererBorder, @NonNull ImageView speakerChange,
      @NonNull ImageButton startStopStreamButton, @NonNull ImageView switchCameraButton,
      @NonNull LinearLayout topOverlayChannelContainer, @NonNull TextView topOverlayChannelLabel,
      @NonNull TextView topOverlayChannelValue,
      @NonNull LinearLayout topOverlayMaxDurationContainer,
      @NonNull TextView topOverlayMaxDurationLabel, @NonNull TextView topOverlayMaxDurationValue,
      @NonNull ConstraintLayout topOverlayRecordingInfo,
      @NonNull LinearLayout topOverlayRecordingTypeContainer,
      @NonNull TextView topOverlayRecordingTypeLabel,
      @NonNull TextView topOverlayRecordingTypeValue, @NonNull RecyclerView userRecyclerView,
      @NonNull TextView viewerCount, @NonNull LinearLayout viewerLy) {
    this.rootView = rootView;
    this.bottomOverlay = bottomOverlay;
    this.bottomOverlayExtension = bottomOverlayExtension;
    this.closeStreamButton = closeStreamButton;
    this.countdownTimerText = countdownTimerText;
    this.isLiveIndicator = isLiveIndicator;
    this.localRenderer = localRenderer;
    this.rendererBorder = rendererBorder;
    this.speakerChange = speakerChange;
    this.startStopStreamButton = startStopStreamButton;
    this.switchCameraButton = switchCameraButton;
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
    this.userRecyclerView = userRecyclerView;
    this.viewerCount = viewerCount;
    this.viewerLy = viewerLy;
  }

  /**
   * Returns the same root object that bind received, so adding it to a parent or removing it acts
   * on the live tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivekitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new tree is left detached until the caller adds getRoot somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with parent.addView.
   */
  @NonNull
  public static ActivityLivekitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; with true, LayoutInflater would
    // return parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_livekit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout. ViewBindings.findChildViewById searches only the
   * descendants of rootView, never rootView itself.
   */
  @NonNull
  public static ActivityLivekitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // The labelled block lets any failed lookup skip the constructor call and reach the error path
    // with a single break instead of nested ifs.
    missingId: {
      // Lookups run in constructor-parameter order, so if two views are missing, only the earlier
      // one in this order is reported.
      id = R.id.bottomOverlay;
      // The found view is cast to the declared type on assignment, so a view of another type under
      // this id throws ClassCastException here rather than reaching the missing-view message.
      ConstraintLayout bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.bottomOverlayExtension;
      ConstraintLayout bottomOverlayExtension = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlayExtension == null) {
        break missingId;
      }

      id = R.id.closeStreamButton;
      ImageView closeStreamButton = ViewBindings.findChildViewById(rootView, id);
      if (closeStreamButton == null) {
        break missingId;
      }

      id = R.id.countdownTimerText;
      TextView countdownTimerText = ViewBindings.findChildViewById(rootView, id);
      if (countdownTimerText == null) {
        break missingId;
      }

      id = R.id.isLiveIndicator;
      ImageView isLiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (isLiveIndicator == null) {
        break missingId;
      }

      id = R.id.local_renderer;
      SurfaceViewRenderer localRenderer = ViewBindings.findChildViewById(rootView, id);
      if (localRenderer == null) {
        break missingId;
      }

      id = R.id.rendererBorder;
      View rendererBorder = ViewBindings.findChildViewById(rootView, id);
      if (rendererBorder == null) {
        break missingId;
      }

      id = R.id.speakerChange;
      ImageView speakerChange = ViewBindings.findChildViewById(rootView, id);
      if (speakerChange == null) {
        break missingId;
      }

      // This view is typed ImageButton, unlike the ImageView controls around it, so changing its
      // tag in the layout also needs the field and this variable retyped.
      id = R.id.startStopStreamButton;
      ImageButton startStopStreamButton = ViewBindings.findChildViewById(rootView, id);
      if (startStopStreamButton == null) {
        break missingId;
      }

      id = R.id.switchCameraButton;
      ImageView switchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraButton == null) {
        break missingId;
      }

      // Each top-overlay group is bound as a container, a label and a value, in that order; the
      // same pattern repeats for max duration and recording type.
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

      id = R.id.userRecyclerView;
      RecyclerView userRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewerCount;
      TextView viewerCount = ViewBindings.findChildViewById(rootView, id);
      if (viewerCount == null) {
        break missingId;
      }

      id = R.id.viewerLy;
      LinearLayout viewerLy = ViewBindings.findChildViewById(rootView, id);
      if (viewerLy == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups found a view; the root cast is the last check.
      return new ActivityLivekitBinding((ConstraintLayout) rootView, bottomOverlay,
          bottomOverlayExtension, closeStreamButton, countdownTimerText, isLiveIndicator,
          localRenderer, rendererBorder, speakerChange, startStopStreamButton, switchCameraButton,
          topOverlayChannelContainer, topOverlayChannelLabel, topOverlayChannelValue,
          topOverlayMaxDurationContainer, topOverlayMaxDurationLabel, topOverlayMaxDurationValue,
          topOverlayRecordingInfo, topOverlayRecordingTypeContainer, topOverlayRecordingTypeLabel,
          topOverlayRecordingTypeValue, userRecyclerView, viewerCount, viewerLy);
    }
    // For example, if the layout lacks viewerLy, every earlier lookup succeeds and id is left at
    // R.id.viewerLy. getResourceName then yields the full package:type/entry name, ending in
    // id/viewerLy, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind or inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
