/*
 * Binds the views of the drawer_header_operator layout into one object with a field per view, so
 * callers reach them without repeated lookups. Callers either inflate the layout through one of
 * the two inflate methods, which both end in bind, or pass an already inflated root to bind
 * directly. bind checks every required view and throws a NullPointerException naming the first
 * missing one. The three TSMButton fields are looked up without a check, so they stay null when
 * the layout lacks them. The root and userInfo both hold the same ConstraintLayout, the root view
 * itself.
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

public final class DrawerHeaderOperatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView btnThemeToggle;

  @NonNull
  public final ImageView icBrandLogo;

  /**
   * Null when the inflated layout has no view with this ID, so callers must check before use; the
   * same holds for the next two buttons.
   */
  @Nullable
  public final TSMButton moderateStreamsBtn;

  @Nullable
  public final TSMButton reviewConfirmationsBtn;

  @Nullable
  public final TSMButton startConfirmationBtn;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRole;

  /**
   * Not found by a child lookup: bind sets this to the root view, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout userInfo;

  private DrawerHeaderOperatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageView btnThemeToggle,
      @NonNull ImageView icBrandLogo, @Nullable TSMButton moderateStreamsBtn,
      @Nullable TSMButton reviewConfirmationsBtn, @Nullable TSMButton startConfirmationBtn,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserName, @NonNull TextView tvUserRole,
      @NonNull ConstraintLayout userInfo) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnThemeToggle = btnThemeToggle;
    this.icBrandLogo = icBrandLogo;
    this.moderateStreamsBtn = moderateStreamsBtn;
    this.reviewConfirmationsBtn = reviewConfirmationsBtn;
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
  public static DrawerHeaderOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with true would
    // return the parent rather than the layout root that bind needs. Passing parent still lets the
    // root's layout parameters be built for that container.
    View root = inflater.inflate(R.layout.drawer_header_operator, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderOperatorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an
    // exception that names its ID. The three buttons are optional and may be null.
    int id;
    missingId: {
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

      // No null check here, so a missing button leaves its field null instead of failing the bind.
      TSMButton moderateStreamsBtn = ViewBindings.findChildViewById(rootView, R.id.moderateStreamsBtn);

      TSMButton reviewConfirmationsBtn = ViewBindings.findChildViewById(rootView, R.id.reviewConfirmationsBtn);

      TSMButton startConfirmationBtn = ViewBindings.findChildViewById(rootView, R.id.startConfirmationBtn);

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

      // Casting the root succeeds only when the layout's top view is a ConstraintLayout; otherwise
      // a ClassCastException is thrown.
      ConstraintLayout userInfo = (ConstraintLayout) rootView;

      return new DrawerHeaderOperatorBinding((ConstraintLayout) rootView, bottomDivider,
          btnThemeToggle, icBrandLogo, moderateStreamsBtn, reviewConfirmationsBtn,
          startConfirmationBtn, tvUserEmail, tvUserName, tvUserRole, userInfo);
    }
    // Reached only by a break, with id still holding the ID that was not found. For example, if
    // the first three required views exist but tvUserEmail does not, id is R.id.tvUserEmail and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
