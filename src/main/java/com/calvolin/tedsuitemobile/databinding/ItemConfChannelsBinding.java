/*
 * Binds the item_conf_channels layout: an ImageView and two TextViews under a ConstraintLayout
 * root, with the root also exposed as fastChannelContainer. inflate builds the tree, and bind
 * resolves the three children by ID before calling the private constructor. A missing child stops
 * construction with a NullPointerException naming it.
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

public final class ItemConfChannelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSelectChannel;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout fastChannelContainer;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvChannelType;

  private ItemConfChannelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSelectChannel, @NonNull ConstraintLayout fastChannelContainer,
      @NonNull TextView tvChannelName, @NonNull TextView tvChannelType) {
    this.rootView = rootView;
    this.btnSelectChannel = btnSelectChannel;
    this.fastChannelContainer = fastChannelContainer;
    this.tvChannelName = tvChannelName;
    this.tvChannelType = tvChannelType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_conf_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfChannelsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the ID that was not found.
    int id;
    // btn_select_channel is checked first. For instance, if it and tv_channel_name exist but
    // tv_channel_type does not, id becomes R.id.tv_channel_type before the third lookup and that
    // name is reported.
    missingId: {
      id = R.id.btn_select_channel;
      ImageView btnSelectChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectChannel == null) {
        break missingId;
      }

      // Taken from the root without a search, so it cannot fail and leaves id unchanged; a view
      // missing later still reports its own ID. The cast throws ClassCastException for a root of
      // another type.
      ConstraintLayout fastChannelContainer = (ConstraintLayout) rootView;

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_channel_type;
      TextView tvChannelType = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelType == null) {
        break missingId;
      }

      return new ItemConfChannelsBinding((ConstraintLayout) rootView, btnSelectChannel,
          fastChannelContainer, tvChannelName, tvChannelType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
