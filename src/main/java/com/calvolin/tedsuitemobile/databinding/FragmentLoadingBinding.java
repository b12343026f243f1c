/*
 * Holds typed references to the views of the fragment_loading layout so callers can reach them
 * without looking them up again. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each required view by id and either builds the holder or throws, naming the
 * first id it could not find. The root ConstraintLayout is also exposed as
 * loadingFragmentContainer.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

public final class FragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TSMButton btnOfflineContinue;

  @NonNull
  public final ImageView icBrand;

  @NonNull
  public final ConstraintLayout loadingFragmentContainer;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TSMButton btnOfflineContinue, @NonNull ImageView icBrand,
      @NonNull ConstraintLayout loadingFragmentContainer, @NonNull ProgressBar progressCircular,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnOfflineContinue = btnOfflineContinue;
    this.icBrand = icBrand;
    this.loadingFragmentContainer = loadingFragmentContainer;
    this.progressCircular = progressCircular;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here; the parent only supplies layout params for the root, and attaching
    // is done by hand below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.btn_offline_continue;
      TSMButton btnOfflineContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineContinue == null) {
        break missingId;
      }

      id = R.id.ic_brand;
      ImageView icBrand = ViewBindings.findChildViewById(rootView, id);
      if (icBrand == null) {
        break missingId;
      }

      // There is no lookup because the container is the root itself, so this field and rootView
      // are one object. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout loadingFragmentContainer = (ConstraintLayout) rootView;

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new FragmentLoadingBinding((ConstraintLayout) rootView, btnOfflineContinue, icBrand,
          loadingFragmentContainer, progressCircular, tvStatus);
    }
    // Reached only by a break. For example, if btn_offline_continue is found but ic_brand is not,
    // id still holds R.id.ic_brand, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
