/*
 * Gives typed access to the item_wfm_detail_row layout, a LinearLayout root holding two TextViews.
 * inflate creates the view from the resource and passes it to bind. bind casts the root, looks up
 * tvDetailKey and then tvDetailValue, and throws a NullPointerException naming the first id it
 * cannot find.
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

import com.calvolin.tedsuitemobile.R;

public final class ItemWfmDetailRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailRow;

  @NonNull
  public final TextView tvDetailKey;

  @NonNull
  public final TextView tvDetailValue;

  private ItemWfmDetailRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout detailRow,
      @NonNull TextView tvDetailKey, @NonNull TextView tvDetailValue) {
    this.rootView = rootView;
    this.detailRow = detailRow;
    this.tvDetailKey = tvDetailKey;
    this.tvDetailValue = tvDetailValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWfmDetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWfmDetailRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root instead of parent. The addView below
    // attaches the root only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_wfm_detail_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWfmDetailRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // detailRow is the root itself, cast instead of searched for, so detailRow and getRoot()
      // return the same LinearLayout. A root of any other type throws ClassCastException before
      // either lookup.
      LinearLayout detailRow = (LinearLayout) rootView;

      id = R.id.tvDetailKey;
      TextView tvDetailKey = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailKey == null) {
        break missingId;
      }

      id = R.id.tvDetailValue;
      TextView tvDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailValue == null) {
        break missingId;
      }

      return new ItemWfmDetailRowBinding((LinearLayout) rootView, detailRow, tvDetailKey,
          tvDetailValue);
    }
    // Reached only through a break above. Example: if tvDetailKey is absent, tvDetailValue is
    // never searched and the message ends with id/tvDetailKey.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
