/*
 * Gives typed access to the views of the livekit viewer layout. inflate creates the tree from
 * R.layout.activity_livekit_viewer and passes its root to bind. bind looks up nine required child
 * views by id in order, and throws a NullPointerException naming the first one that is absent. A
 * returned binding holds the root and those nine views in final fields, none of them null.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * The private constructor means every instance comes from inflate or bind, and so receives only
 * views already checked for null.
 */
@SuppressWarnings("unused")
public final class ActivityLivekitViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView channelName;

  @NonNull
  public final ConstraintLayout layoutNames;

  @NonNull
  public final SurfaceViewRenderer remoteRenderer;

  @NonNull
  public final ImageView speakerChange;

  @NonNull
  public final RecyclerView userRecyclerView;

  @NonNull
  public final TextView viewerCount;

  @NonNull
  public final LinearLayout viewerLy;

  @NonNull
  public final TextView viewerParticipantName;

  @NonNull
  public final ImageView viewerStopStreamButton;

  private ActivityLivekitViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView channelName, @NonNull ConstraintLayout layoutNames,
      @NonNull SurfaceViewRenderer remoteRenderer, @NonNull ImageView speakerChange,
      @NonNull RecyclerView userRecyclerView, @NonNull TextView viewerCount,
      @NonNull LinearLayout viewerLy, @NonNull TextView viewerParticipantName,
      @NonNull ImageView viewerStopStreamButton) {
    this.rootView = rootView;
    this.channelName = channelName;
    this.layoutNames = layoutNames;
    this.remoteRenderer = remoteRenderer;
    this.speakerChange = speakerChange;
    this.userRecyclerView = userRecyclerView;
    this.viewerCount = viewerCount;
    this.viewerLy = viewerLy;
    this.viewerParticipantName = viewerParticipantName;
    this.viewerStopStreamButton = viewerStopStreamButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLivekitViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree detached; the caller must add getRoot to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivekitViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root rather than parent, which bind
    // needs; attaching, when asked, happens on the next line.
    View root = inflater.inflate(R.layout.activity_livekit_viewer, parent, false);
    // A null parent with attachToParent set to true ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView, so rootView must be a tree built from this layout,
   * with a ConstraintLayout root.
   */
  @NonNull
  public static ActivityLivekitViewerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.channelName;
      TextView channelName = ViewBindings.findChildViewById(rootView, id);
      if (channelName == null) {
        break missingId;
      }

      // The layout spells this id layout_names, and likewise remote_renderer and
      // viewer_participant_name below, so any edit to those ids must be mirrored in these lookups.
      id = R.id.layout_names;
      ConstraintLayout layoutNames = ViewBindings.findChildViewById(rootView, id);
      if (layoutNames == null) {
        break missingId;
      }

      id = R.id.remote_renderer;
      SurfaceViewRenderer remoteRenderer = ViewBindings.findChildViewById(rootView, id);
      if (remoteRenderer == null) {
        break missingId;
      }

      id = R.id.speakerChange;
      ImageView speakerChange = ViewBindings.findChildViewById(rootView, id);
      if (speakerChange == null) {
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

      id = R.id.viewer_participant_name;
      TextView viewerParticipantName = ViewBindings.findChildViewById(rootView, id);
      if (viewerParticipantName == null) {
        break missingId;
      }

      id = R.id.viewerStopStreamButton;
      ImageView viewerStopStreamButton = ViewBindings.findChildViewById(rootView, id);
      if (viewerStopStreamButton == null) {
        break missingId;
      }

      // The root cast comes after the nine lookups, so a missing view is reported before a wrong
      // root type.
      return new ActivityLivekitViewerBinding((ConstraintLayout) rootView, channelName,
          layoutNames, remoteRenderer, speakerChange, userRecyclerView, viewerCount, viewerLy,
          viewerParticipantName, viewerStopStreamButton);
    }
    // For example, if remote_renderer is absent, the search stops after channelName and
    // layoutNames are found, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
