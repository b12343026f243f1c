/*
 * Gives typed access to the row_conf_channels layout, a ConstraintLayout root with an ImageView
 * and two TextViews. inflate builds the view and passes it to bind. bind looks up
 * btn_select_channel, tv_channel_name and tv_channel_type in that order and builds the binding
 * only if all three are found. The field names are camel-case forms of those snake_case ids.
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

public final class RowConfChannelsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSelectChannel;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvChannelType;

  private RowConfChannelsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSelectChannel, @NonNull TextView tvChannelName,
      @NonNull TextView tvChannelType) {
    this.rootView = rootView;
    this.btnSelectChannel = btnSelectChannel;
    this.tvChannelName = tvChannelName;
    this.tvChannelType = tvChannelType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConfChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConfChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row's own root rather than parent; attaching is done below only
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.row_conf_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConfChannelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search, so after a break it names the view that was not found.
      id = R.id.btn_select_channel;
      ImageView btnSelectChannel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectChannel == null) {
        break missingId;
      }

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

      // The root is cast only here, after all three lookups succeed. Missing children are
      // therefore reported before a root of the wrong type is, which would throw
      // ClassCastException.
      return new RowConfChannelsBinding((ConstraintLayout) rootView, btnSelectChannel,
          tvChannelName, tvChannelType);
    }
    // Example: if btn_select_channel is found but tv_channel_name is not, tv_channel_type is never
    // searched and the message ends with id/tv_channel_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
