/*
 * Gives typed access to the views of the dialog_selection layout: a confirm button, a header
 * container, a header text, a select-all text and a RecyclerView of items, all under a
 * LinearLayout root. Both inflate overloads end in bind, and callers can also call bind directly
 * on a root they have already inflated. bind looks up each view by id and throws if one is absent,
 * so a binding it returns has every field filled.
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

public final class DialogSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TSMButton btnConfirmSelection;

  @NonNull
  public final ConstraintLayout containerHeader;

  @NonNull
  public final RecyclerView rvDialogItems;

  @NonNull
  public final TextView tvDialogHeader;

  @NonNull
  public final TextView tvDialogSelectAll;

  private DialogSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull TSMButton btnConfirmSelection, @NonNull ConstraintLayout containerHeader,
      @NonNull RecyclerView rvDialogItems, @NonNull TextView tvDialogHeader,
      @NonNull TextView tvDialogSelectAll) {
    this.rootView = rootView;
    this.btnConfirmSelection = btnConfirmSelection;
    this.containerHeader = containerHeader;
    this.rvDialogItems = rvDialogItems;
    this.tvDialogHeader = tvDialogHeader;
    this.tvDialogSelectAll = tvDialogSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when a parent exists, because with true it would return the
    // parent instead of the inflated root that bind needs. The parent then only supplies layout
    // params, and attaching happens through addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view. For example, if
      // containerHeader and rvDialogItems are both missing, btnConfirmSelection passes,
      // containerHeader breaks out, and only containerHeader is named in the error.
      id = R.id.btnConfirmSelection;
      TSMButton btnConfirmSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSelection == null) {
        break missingId;
      }

      id = R.id.containerHeader;
      ConstraintLayout containerHeader = ViewBindings.findChildViewById(rootView, id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.rvDialogItems;
      RecyclerView rvDialogItems = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogItems == null) {
        break missingId;
      }

      id = R.id.tvDialogHeader;
      TextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      id = R.id.tvDialogSelectAll;
      TextView tvDialogSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSelectAll == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new DialogSelectionBinding((LinearLayout) rootView, btnConfirmSelection,
          containerHeader, rvDialogItems, tvDialogHeader, tvDialogSelectAll);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName turns
    // it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
