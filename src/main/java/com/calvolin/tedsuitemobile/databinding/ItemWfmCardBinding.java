/*
 * Gives typed fields for the views of the item_wfm_card layout. inflate builds the layout from its
 * resource and hands the root to bind. bind finds each required child by id in a fixed order and
 * builds the binding through the private constructor. If a child is absent, bind stops at the
 * first missing one and throws a NullPointerException that names its id. The LinearLayout root is
 * exposed both as getRoot() and as layoutWfmCard.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

public final class ItemWfmCardBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind passes the same root object for layoutWfmCard, so the two fields
   * refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final LinearLayout layoutWfmCard;

  @NonNull
  public final TextView tvCodeLabel;

  @NonNull
  public final TextView tvCodeValue;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDetailHeader;

  @NonNull
  public final TextView tvWfmTitle;

  private ItemWfmCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout detailContainer, @NonNull LinearLayout layoutWfmCard,
      @NonNull TextView tvCodeLabel, @NonNull TextView tvCodeValue, @NonNull TextView tvDateLabel,
      @NonNull TextView tvDateValue, @NonNull TextView tvDetailHeader,
      @NonNull TextView tvWfmTitle) {
    this.rootView = rootView;
    this.detailContainer = detailContainer;
    this.layoutWfmCard = layoutWfmCard;
    this.tvCodeLabel = tvCodeLabel;
    this.tvCodeValue = tvCodeValue;
    this.tvDateLabel = tvDateLabel;
    this.tvDateValue = tvDateValue;
    this.tvDetailHeader = tvDetailHeader;
    this.tvWfmTitle = tvWfmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWfmCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWfmCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent, and leaves it
    // unattached; a non-null parent still supplies layout params. Attaching is done by hand below,
    // and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wfm_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWfmCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching. When a lookup returns null and breaks out of this
    // block, id names the first missing view, and any views found earlier are dropped.
    missingId: {
      id = R.id.detailContainer;
      LinearLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      // The root is this view, so it is cast rather than looked up; a root that is not a
      // LinearLayout throws ClassCastException here, after detailContainer has been found.
      LinearLayout layoutWfmCard = (LinearLayout) rootView;

      id = R.id.tvCodeLabel;
      TextView tvCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvCodeValue;
      TextView tvCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValue == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvDetailHeader;
      TextView tvDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailHeader == null) {
        break missingId;
      }

      id = R.id.tvWfmTitle;
      TextView tvWfmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWfmTitle == null) {
        break missingId;
      }

      return new ItemWfmCardBinding((LinearLayout) rootView, detailContainer, layoutWfmCard,
          tvCodeLabel, tvCodeValue, tvDateLabel, tvDateValue, tvDetailHeader, tvWfmTitle);
    }
    // Example: if tvDateLabel is absent, id still holds R.id.tvDateLabel, tvDateValue and the
    // later views are never searched, and the message ends with id/tvDateLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
