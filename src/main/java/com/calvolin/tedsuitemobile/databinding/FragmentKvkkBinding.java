/*
 * Binds the fragment_kvkk layout, rooted in a ConstraintLayout, to a CheckBox, an AppCompatButton,
 * a title TextView, a NestedScrollView and a PdfRendererView from the com.rajat.pdfviewer library.
 * Inflation and binding work as in the other bindings. bind looks up the five ids below the root
 * in order and throws NullPointerException naming the first missing one, so any instance it
 * returns holds only non-null views.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rajat.pdfviewer.PdfRendererView;
import com.calvolin.tedsuitemobile.R;

public final class FragmentKvkkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox kvkkCheckbox;

  @NonNull
  public final AppCompatButton kvkkConfirmButton;

  @NonNull
  public final TextView kvkkTitle;

  @NonNull
  public final NestedScrollView pdfScrollContainer;

  /**
   * pdfView is found anywhere below the root, so it may sit inside pdfScrollContainer; the binding
   * keeps no record of how the two are nested.
   */
  @NonNull
  public final PdfRendererView pdfView;

  private FragmentKvkkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox kvkkCheckbox, @NonNull AppCompatButton kvkkConfirmButton,
      @NonNull TextView kvkkTitle, @NonNull NestedScrollView pdfScrollContainer,
      @NonNull PdfRendererView pdfView) {
    this.rootView = rootView;
    this.kvkkCheckbox = kvkkCheckbox;
    this.kvkkConfirmButton = kvkkConfirmButton;
    this.kvkkTitle = kvkkTitle;
    this.pdfScrollContainer = pdfScrollContainer;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKvkkBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false is the one combination of the overload that can never reach addView
    // and throw from it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKvkkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but attaches only when asked, through addView
    // below.
    View root = inflater.inflate(R.layout.fragment_kvkk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKvkkBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.kvkk_checkbox;
      CheckBox kvkkCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (kvkkCheckbox == null) {
        break missingId;
      }

      id = R.id.kvkk_confirm_button;
      AppCompatButton kvkkConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (kvkkConfirmButton == null) {
        break missingId;
      }

      id = R.id.kvkk_title;
      TextView kvkkTitle = ViewBindings.findChildViewById(rootView, id);
      if (kvkkTitle == null) {
        break missingId;
      }

      id = R.id.pdf_scroll_container;
      NestedScrollView pdfScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfScrollContainer == null) {
        break missingId;
      }

      // This id is spelled pdfView while its neighbours use underscores; the lookup needs the
      // exact spelling the layout uses.
      id = R.id.pdfView;
      PdfRendererView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five lookups, so a missing view is
      // reported before a wrong root type.
      return new FragmentKvkkBinding((ConstraintLayout) rootView, kvkkCheckbox,
          kvkkConfirmButton, kvkkTitle, pdfScrollContainer, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
