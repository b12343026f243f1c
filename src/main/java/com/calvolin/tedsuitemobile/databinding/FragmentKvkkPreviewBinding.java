/*
 * Binds the fragment_kvkk_preview layout, whose root is a ConstraintLayout, to a ProgressBar, a
 * PdfRendererView, an error TextView and that root itself. bind resolves the three child ids in
 * order and reuses the root for kvkkPreviewRoot. It throws NullPointerException naming the first
 * missing id.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rajat.pdfviewer.PdfRendererView;
import com.calvolin.tedsuitemobile.R;

public final class FragmentKvkkPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar kvkkLoadingProgressBar;

  /**
   * Holds the same object as rootView and getRoot(), so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout kvkkPreviewRoot;

  @NonNull
  public final PdfRendererView pdfView;

  @NonNull
  public final TextView tvError;

  private FragmentKvkkPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar kvkkLoadingProgressBar, @NonNull ConstraintLayout kvkkPreviewRoot,
      @NonNull PdfRendererView pdfView, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.kvkkLoadingProgressBar = kvkkLoadingProgressBar;
    this.kvkkPreviewRoot = kvkkPreviewRoot;
    this.pdfView = pdfView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKvkkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKvkkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true the root is added before bind checks its views, so a failing bind
    // leaves it already inside parent.
    View root = inflater.inflate(R.layout.fragment_kvkk_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKvkkPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.kvkkLoadingProgressBar;
      ProgressBar kvkkLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (kvkkLoadingProgressBar == null) {
        break missingId;
      }

      // The layout's root view itself is the kvkkPreviewRoot view.
      ConstraintLayout kvkkPreviewRoot = (ConstraintLayout) rootView;

      // Lookups resume for children only; the root was taken directly above because
      // findChildViewById searches below rootView and would never return the root itself.
      id = R.id.pdfView;
      // Same id name as pdfView in fragment_kvkk, but each binding searches only its own tree, so
      // the two never clash.
      PdfRendererView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // rootView is cast twice, here and for kvkkPreviewRoot, and both casts give the same
      // ConstraintLayout.
      return new FragmentKvkkPreviewBinding((ConstraintLayout) rootView, kvkkLoadingProgressBar,
          kvkkPreviewRoot, pdfView, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
