/*
 * Binds the dialog_selection_single layout, which has a RecyclerView of items and a header text.
 * Either inflate overload inflates the layout and hands the root to bind, which finds both views
 * by id or throws naming the first one that is missing.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

public final class DialogSelectionSingleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView rvDialogItems;

  @NonNull
  public final TextView tvDialogHeader;

  private DialogSelectionSingleBinding(@NonNull View rootView,
      @NonNull RecyclerView rvDialogItems, @NonNull TextView tvDialogHeader) {
    this.rootView = rootView;
    this.rvDialogItems = rvDialogItems;
    this.tvDialogHeader = tvDialogHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectionSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value, because true would return the
    // parent instead; attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_selection_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectionSingleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The RecyclerView is checked before the header, so if both are absent the error names
      // rvDialogItems.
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

      // The root is kept as a plain View with no cast, so this binding accepts a layout root of
      // any type.
      return new DialogSelectionSingleBinding(rootView, rvDialogItems, tvDialogHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
