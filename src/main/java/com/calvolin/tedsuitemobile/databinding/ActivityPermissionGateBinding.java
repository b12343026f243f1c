/*
 * Binds the four required views of the activity_permission_gate layout, including a custom
 * TSMButton, into final fields. Both inflate methods funnel into bind. bind looks up each view by
 * ID beneath the root and either returns a complete instance or throws, naming the first ID it
 * could not find. The root itself must be a ConstraintLayout.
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

public final class ActivityPermissionGateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TSMButton btnLogin;

  @NonNull
  public final ImageView icBrand;

  @NonNull
  public final TextView tvAppVersionInfo;

  @NonNull
  public final TextView tvGreetingsP1;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private ActivityPermissionGateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TSMButton btnLogin, @NonNull ImageView icBrand, @NonNull TextView tvAppVersionInfo,
      @NonNull TextView tvGreetingsP1) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.icBrand = icBrand;
    this.tvAppVersionInfo = tvAppVersionInfo;
    this.tvGreetingsP1 = tvGreetingsP1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionGateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionGateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the attach is done below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_permission_gate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionGateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Checks run in the order btnLogin, ic_brand, tvAppVersionInfo, tv_greetings_p1. With both the
    // first and the last missing, btnLogin is the one reported.
    missingId: {
      id = R.id.btnLogin;
      // The result is cast to TSMButton on assignment, so a view with this ID but of another class
      // fails with ClassCastException instead of the missing-view message.
      TSMButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ic_brand;
      ImageView icBrand = ViewBindings.findChildViewById(rootView, id);
      if (icBrand == null) {
        break missingId;
      }

      id = R.id.tvAppVersionInfo;
      TextView tvAppVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionInfo == null) {
        break missingId;
      }

      id = R.id.tv_greetings_p1;
      TextView tvGreetingsP1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingsP1 == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type fails only after all four lookups
      // succeed.
      return new ActivityPermissionGateBinding((ConstraintLayout) rootView, btnLogin, icBrand,
          tvAppVersionInfo, tvGreetingsP1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
