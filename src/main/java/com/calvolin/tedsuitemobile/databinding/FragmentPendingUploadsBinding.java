/*
 * Binds the fragment_pending_uploads layout into typed fields under a ConstraintLayout root: a
 * manual-upload button, a header layout, a RecyclerView and two TextViews. Callers get an instance
 * from either inflate overload or from bind on an existing root. Every path runs the same sequence
 * of id lookups, which either yields a fully populated holder or throws on the first view that is
 * absent.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

public final class FragmentPendingUploadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TSMButton btnManualUpload;

  @NonNull
  public final LinearLayout headerSection;

  @NonNull
  public final RecyclerView recvPendingVideos;

  @NonNull
  public final TextView tvEmptyState;

  @NonNull
  public final TextView tvPendingCount;

  /**
   * Only bind constructs this, and only once all five lookups have returned non-null views.
   */
  private FragmentPendingUploadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TSMButton btnManualUpload, @NonNull LinearLayout headerSection,
      @NonNull RecyclerView recvPendingVideos, @NonNull TextView tvEmptyState,
      @NonNull TextView tvPendingCount) {
    this.rootView = rootView;
    this.btnManualUpload = btnManualUpload;
    this.headerSection = headerSection;
    this.recvPendingVideos = recvPendingVideos;
    this.tvEmptyState = tvEmptyState;
    this.tvPendingCount = tvPendingCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingUploadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingUploadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent is used only for layout params, and when attachToParent
    // is true it must be non-null for addView below.
    View root = inflater.inflate(R.layout.fragment_pending_uploads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingUploadsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the code after the labeled block can name the view
    // that was missing.
    int id;
    // The lookups run in the order below, and the first null ends the block with break; later
    // views are not checked at all.
    missingId: {
      id = R.id.btnManualUpload;
      TSMButton btnManualUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnManualUpload == null) {
        break missingId;
      }

      id = R.id.headerSection;
      LinearLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.recvPendingVideos;
      RecyclerView recvPendingVideos = ViewBindings.findChildViewById(rootView, id);
      if (recvPendingVideos == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      TextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tvPendingCount;
      TextView tvPendingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingCount == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout root is some
      // other type.
      return new FragmentPendingUploadsBinding((ConstraintLayout) rootView, btnManualUpload,
          headerSection, recvPendingVideos, tvEmptyState, tvPendingCount);
    }
    // For example, if only tvPendingCount is absent, four lookups succeed and the fifth breaks
    // with id equal to R.id.tvPendingCount, which becomes the reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
