/*
 * Binds the dialog_switches layout, which has two SwitchMaterial toggles and two label texts under
 * a LinearLayout root. inflate creates the layout and passes its root to bind, which resolves each
 * view by id and either returns a filled binding or throws, naming the first missing id. After
 * that, callers use the public fields to reach the switches and labels.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.calvolin.tedsuitemobile.R;

public final class DialogSwitchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial auditSwitchControl;

  @NonNull
  public final SwitchMaterial auditSwitchLock;

  @NonNull
  public final TextView tvDialogControlLabel;

  @NonNull
  public final TextView tvDialogLockLabel;

  private DialogSwitchesBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial auditSwitchControl, @NonNull SwitchMaterial auditSwitchLock,
      @NonNull TextView tvDialogControlLabel, @NonNull TextView tvDialogLockLabel) {
    this.rootView = rootView;
    this.auditSwitchControl = auditSwitchControl;
    this.auditSwitchLock = auditSwitchLock;
    this.tvDialogControlLabel = tvDialogControlLabel;
    this.tvDialogLockLabel = tvDialogLockLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, and addView attaches it only when asked,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_switches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Both switches are checked before the labels, so a layout missing auditSwitchLock and a
      // label reports auditSwitchLock.
      id = R.id.auditSwitchControl;
      SwitchMaterial auditSwitchControl = ViewBindings.findChildViewById(rootView, id);
      if (auditSwitchControl == null) {
        break missingId;
      }

      id = R.id.auditSwitchLock;
      SwitchMaterial auditSwitchLock = ViewBindings.findChildViewById(rootView, id);
      if (auditSwitchLock == null) {
        break missingId;
      }

      id = R.id.tvDialogControlLabel;
      TextView tvDialogControlLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogControlLabel == null) {
        break missingId;
      }

      id = R.id.tvDialogLockLabel;
      TextView tvDialogLockLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLockLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails here after all
      // four lookups succeed.
      return new DialogSwitchesBinding((LinearLayout) rootView, auditSwitchControl, auditSwitchLock,
          tvDialogControlLabel, tvDialogLockLabel);
    }
    // id holds the failed lookup, and its resource name is put into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
