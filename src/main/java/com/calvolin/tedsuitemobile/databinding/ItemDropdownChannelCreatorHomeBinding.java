/*
 * Binds the item_dropdown_channel_creator_home layout, whose only view is a TextView serving as
 * both the root and tvDropdownItem.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvolin.tedsuitemobile.R;

public final class ItemDropdownChannelCreatorHomeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDropdownItem;

  private ItemDropdownChannelCreatorHomeBinding(@NonNull TextView rootView,
      @NonNull TextView tvDropdownItem) {
    this.rootView = rootView;
    this.tvDropdownItem = tvDropdownItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownChannelCreatorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownChannelCreatorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dropdown_channel_creator_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownChannelCreatorHomeBinding bind(@NonNull View rootView) {
    // Checks at run time what @NonNull only declares, throwing with the parameter name as the
    // message when rootView is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is needed because the root is the text view, so tvDropdownItem and getRoot
    // return one object. A root of any other type makes this cast throw ClassCastException.
    TextView tvDropdownItem = (TextView) rootView;

    return new ItemDropdownChannelCreatorHomeBinding((TextView) rootView, tvDropdownItem);
  }
}
