/*
 * Binds the item_dropdown_spinner_wfm_type layout, a single TextView that is returned both by
 * getRoot and as spinnerDropdownText.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvolin.tedsuitemobile.R;

public final class ItemDropdownSpinnerWfmTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView spinnerDropdownText;

  private ItemDropdownSpinnerWfmTypeBinding(@NonNull TextView rootView,
      @NonNull TextView spinnerDropdownText) {
    this.rootView = rootView;
    this.spinnerDropdownText = spinnerDropdownText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDropdownSpinnerWfmTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropdownSpinnerWfmTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dropdown_spinner_wfm_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropdownSpinnerWfmTypeBinding bind(@NonNull View rootView) {
    // Since the annotation on rootView is not enforced, a null argument is caught here before the
    // cast, giving a NullPointerException that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast reuses the root instead of searching for a child, so bind never fails on a missing
    // ID; it fails only with ClassCastException if the root is not a TextView.
    TextView spinnerDropdownText = (TextView) rootView;

    return new ItemDropdownSpinnerWfmTypeBinding((TextView) rootView, spinnerDropdownText);
  }
}
