/*
 * Binds the dialog_manage_environments layout: a RecyclerView, two CustomEditText fields, two
 * TSMButton buttons, a bottom bar, a divider and the ConstraintLayout root. The root is exposed
 * twice, as the root and as dialogContainer. inflate builds the tree from the resource and
 * delegates to bind. bind searches for the seven children in field order and constructs the
 * binding only if every search succeeds; otherwise it throws with the resource name of the first
 * id not found.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.CustomEditText;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

public final class DialogManageEnvironmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bottomBar is a nested ConstraintLayout found by its own id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final TSMButton btnAddEnv;

  @NonNull
  public final TSMButton btnClose;

  @NonNull
  public final ConstraintLayout dialogContainer;

  /**
   * divider is typed as a plain View, so a view of any class at that id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CustomEditText editEnvName;

  @NonNull
  public final CustomEditText editEnvUrl;

  @NonNull
  public final RecyclerView rvEnvironments;

  private DialogManageEnvironmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull TSMButton btnAddEnv,
      @NonNull TSMButton btnClose, @NonNull ConstraintLayout dialogContainer, @NonNull View divider,
      @NonNull CustomEditText editEnvName, @NonNull CustomEditText editEnvUrl,
      @NonNull RecyclerView rvEnvironments) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnAddEnv = btnAddEnv;
    this.btnClose = btnClose;
    this.dialogContainer = dialogContainer;
    this.divider = divider;
    this.editEnvName = editEnvName;
    this.editEnvUrl = editEnvUrl;
    this.rvEnvironments = rvEnvironments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManageEnvironmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManageEnvironmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root. addView below attaches it when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_manage_environments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManageEnvironmentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnAddEnv;
      TSMButton btnAddEnv = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEnv == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TSMButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // dialogContainer is the root itself, taken by cast rather than by lookup, so it cannot be
      // missing and does not change id. It is the same object as the rootView field. If the root
      // is not a ConstraintLayout, ClassCastException is thrown here, before the remaining lookups
      // run.
      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.editEnvName;
      CustomEditText editEnvName = ViewBindings.findChildViewById(rootView, id);
      if (editEnvName == null) {
        break missingId;
      }

      id = R.id.editEnvUrl;
      CustomEditText editEnvUrl = ViewBindings.findChildViewById(rootView, id);
      if (editEnvUrl == null) {
        break missingId;
      }

      id = R.id.rvEnvironments;
      RecyclerView rvEnvironments = ViewBindings.findChildViewById(rootView, id);
      if (rvEnvironments == null) {
        break missingId;
      }

      // The first argument and dialogContainer both come from casting the same rootView.
      return new DialogManageEnvironmentsBinding((ConstraintLayout) rootView, bottomBar, btnAddEnv,
          btnClose, dialogContainer, divider, editEnvName, editEnvUrl, rvEnvironments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
