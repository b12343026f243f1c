/*
 * Gives typed access to the row_profile_component layout: two ImageViews and a TextView under a
 * root kept as a plain View. inflate builds the view and passes it to bind. bind looks up
 * icbtn_select_button, tv_button_context and tv_button_icon in that order. It throws a
 * NullPointerException naming the first one that is absent.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

public final class RowProfileComponentBinding implements ViewBinding {
  /**
   * Typed as View, so bind needs no cast and accepts a root of any view type.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icbtnSelectButton;

  @NonNull
  public final TextView tvButtonContext;

  @NonNull
  public final ImageView tvButtonIcon;

  private RowProfileComponentBinding(@NonNull View rootView,
      @NonNull ImageView icbtnSelectButton, @NonNull TextView tvButtonContext,
      @NonNull ImageView tvButtonIcon) {
    this.rootView = rootView;
    this.icbtnSelectButton = icbtnSelectButton;
    this.tvButtonContext = tvButtonContext;
    this.tvButtonIcon = tvButtonIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProfileComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProfileComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent; it is attached below only on request, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_profile_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProfileComponentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each search lets the error below name exactly the lookup that failed.
      id = R.id.icbtn_select_button;
      ImageView icbtnSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (icbtnSelectButton == null) {
        break missingId;
      }

      id = R.id.tv_button_context;
      TextView tvButtonContext = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonContext == null) {
        break missingId;
      }

      id = R.id.tv_button_icon;
      // Found by id tv_button_icon but typed as ImageView, so a view with this id of another type
      // throws ClassCastException at this assignment.
      ImageView tvButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonIcon == null) {
        break missingId;
      }

      return new RowProfileComponentBinding(rootView, icbtnSelectButton, tvButtonContext,
          tvButtonIcon);
    }
    // Example: if tv_button_context is absent, tv_button_icon is never searched and the message
    // ends with id/tv_button_context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
