/*
 * Binds the drawer_header_creator layout, which has a divider, a theme toggle image, a brand logo,
 * a button and three user texts for email, name and role, under a ConstraintLayout root. inflate
 * creates the tree and hands its root to bind. bind finds seven children by id in order and throws
 * on the first one missing. The eighth field, userInfo, is not looked up: it is the root itself.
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
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

public final class DrawerHeaderCreatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView btnThemeToggle;

  @NonNull
  public final ImageView icBrandLogo;

  @NonNull
  public final TSMButton startConfirmationBtn;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRole;

  @NonNull
  public final ConstraintLayout userInfo;

  private DrawerHeaderCreatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageView btnThemeToggle,
      @NonNull ImageView icBrandLogo, @NonNull TSMButton startConfirmationBtn,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserName, @NonNull TextView tvUserRole,
      @NonNull ConstraintLayout userInfo) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnThemeToggle = btnThemeToggle;
    this.icBrandLogo = icBrandLogo;
    this.startConfirmationBtn = startConfirmationBtn;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvUserRole = tvUserRole;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root, not the parent; attaching with addView happens only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_header_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderCreatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // bottomDivider is typed as a plain View, so any view class under this id passes; the typed
      // lookups after it cast to their declared classes.
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btnThemeToggle;
      ImageView btnThemeToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnThemeToggle == null) {
        break missingId;
      }

      id = R.id.icBrandLogo;
      ImageView icBrandLogo = ViewBindings.findChildViewById(rootView, id);
      if (icBrandLogo == null) {
        break missingId;
      }

      // The order of checks decides which id is reported: if startConfirmationBtn and tvUserName
      // are both absent, the error names startConfirmationBtn.
      id = R.id.startConfirmationBtn;
      TSMButton startConfirmationBtn = ViewBindings.findChildViewById(rootView, id);
      if (startConfirmationBtn == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserRole;
      TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRole == null) {
        break missingId;
      }

      // userInfo is taken from the root rather than from a child lookup, so it has no null check,
      // and userInfo and getRoot() return the same object. If the layout's root is not a
      // ConstraintLayout, ClassCastException is thrown here.
      ConstraintLayout userInfo = (ConstraintLayout) rootView;

      return new DrawerHeaderCreatorBinding((ConstraintLayout) rootView, bottomDivider,
          btnThemeToggle, icBrandLogo, startConfirmationBtn, tvUserEmail, tvUserName, tvUserRole,
          userInfo);
    }
    // Reached only by a break, with id naming the first missing child, and getResourceName turns
    // it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
