/*
 * Binds the item_about_video layout, holding a ChipGroup, a HorizontalScrollView, an ImageView and
 * three TextViews beneath a ConstraintLayout root. inflate produces the view tree, and bind
 * resolves the six children by ID in declaration order. The private constructor stores them in
 * final fields, so every binding returned has all six set. If any ID is absent, no binding is
 * created and a NullPointerException reports the first missing resource.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.calvolin.tedsuitemobile.R;

public final class ItemAboutVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroupCategories;

  @NonNull
  public final HorizontalScrollView chipGroupScrollLayout;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvVideoDuration;

  @NonNull
  public final TextView tvVideoName;

  private ItemAboutVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroupCategories,
      @NonNull HorizontalScrollView chipGroupScrollLayout, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvChannelName, @NonNull TextView tvVideoDuration,
      @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.chipGroupCategories = chipGroupCategories;
    this.chipGroupScrollLayout = chipGroupScrollLayout;
    this.ivThumbnail = ivThumbnail;
    this.tvChannelName = tvChannelName;
    this.tvVideoDuration = tvVideoDuration;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the field set from bind's argument, so changes made through it and through the child
    // fields act on one tree.
    return rootView;
  }

  @NonNull
  public static ItemAboutVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the item's own root, which bind
    // needs; attaching, if asked for, happens next through addView.
    View root = inflater.inflate(R.layout.item_about_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the ID that was not found.
    int id;
    // chip_group_categories is looked up before chip_group_scroll_layout, so if both are missing
    // the message names chip_group_categories only. A later failure, such as tv_video_name missing
    // with the other five present, names tv_video_name.
    missingId: {
      id = R.id.chip_group_categories;
      ChipGroup chipGroupCategories = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupCategories == null) {
        break missingId;
      }

      id = R.id.chip_group_scroll_layout;
      HorizontalScrollView chipGroupScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupScrollLayout == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_video_duration;
      TextView tvVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Casting throws ClassCastException when rootView is not a ConstraintLayout, so bind accepts
      // only roots of that type even if every child ID is found.
      return new ItemAboutVideoBinding((ConstraintLayout) rootView, chipGroupCategories,
          chipGroupScrollLayout, ivThumbnail, tvChannelName, tvVideoDuration, tvVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
