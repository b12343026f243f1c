/*
 * Gives typed access to the layout_toolbar_sos_button layout, whose FrameLayout root holds one
 * ImageView. inflate builds the view and hands it to bind. bind casts the root and requires
 * imgSosIcon below it, throwing a NullPointerException that names the id if it is missing.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

public final class LayoutToolbarSosButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerSos;

  @NonNull
  public final ImageView imgSosIcon;

  private LayoutToolbarSosButtonBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerSos, @NonNull ImageView imgSosIcon) {
    this.rootView = rootView;
    this.containerSos = containerSos;
    this.imgSosIcon = imgSosIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSosButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSosButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns this layout's root rather than parent. Attaching happens in
    // the next step only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_toolbar_sos_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSosButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // containerSos is the root itself, so it and getRoot() are one object. A root that is not a
      // FrameLayout throws ClassCastException before any lookup.
      FrameLayout containerSos = (FrameLayout) rootView;

      id = R.id.imgSosIcon;
      ImageView imgSosIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSosIcon == null) {
        break missingId;
      }

      return new LayoutToolbarSosButtonBinding((FrameLayout) rootView, containerSos, imgSosIcon);
    }
    // Only imgSosIcon is ever searched, so whenever this line runs the message ends with
    // id/imgSosIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
