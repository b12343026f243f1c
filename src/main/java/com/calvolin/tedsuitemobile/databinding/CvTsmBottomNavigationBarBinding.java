/*
 * Wraps the cv_tsm_bottom_navigation_bar layout and exposes only its FrameLayout root. No child
 * views are looked up, so bind just checks the view and casts it.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvolin.tedsuitemobile.R;

public final class CvTsmBottomNavigationBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CvTsmBottomNavigationBarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvTsmBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvTsmBottomNavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cv_tsm_bottom_navigation_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvTsmBottomNavigationBarBinding bind(@NonNull View rootView) {
    // The parameter annotation does not stop a null at run time, hence this check. Without it, the
    // cast below would let null through and the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CvTsmBottomNavigationBarBinding((FrameLayout) rootView);
  }
}
