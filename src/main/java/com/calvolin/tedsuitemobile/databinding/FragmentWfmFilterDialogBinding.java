/*
 * Binds the fragment_wfm_filter_dialog layout: two TSMButton views, a LinearLayout, a
 * RecyclerView, two TextViews and a ViewPager2, all found under a ConstraintLayout root. inflate
 * builds the tree and hands its root to bind. bind checks the seven children in a fixed order,
 * stops at the first absent one, and otherwise builds the binding through the private constructor.
 * The root itself is exposed twice, through getRoot and through wfmFilterRoot.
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
import androidx.viewpager2.widget.ViewPager2;

import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

public final class FragmentWfmFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TSMButton btnCancel;

  @NonNull
  public final TSMButton btnConfirm;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final RecyclerView recyclerTabs;

  @NonNull
  public final TextView tvSelections;

  @NonNull
  public final TextView tvSelectionsHeader;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Refers to the same ConstraintLayout object that getRoot returns, because bind assigns it
   * straight from the root view without a lookup.
   */
  @NonNull
  public final ConstraintLayout wfmFilterRoot;

  private FragmentWfmFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TSMButton btnCancel, @NonNull TSMButton btnConfirm,
      @NonNull LinearLayout buttonBar, @NonNull RecyclerView recyclerTabs,
      @NonNull TextView tvSelections, @NonNull TextView tvSelectionsHeader,
      @NonNull ViewPager2 viewPager, @NonNull ConstraintLayout wfmFilterRoot) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.buttonBar = buttonBar;
    this.recyclerTabs = recyclerTabs;
    this.tvSelections = tvSelections;
    this.tvSelectionsHeader = tvSelectionsHeader;
    this.viewPager = viewPager;
    this.wfmFilterRoot = wfmFilterRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWfmFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWfmFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the dialog's own root rather than
    // parent; parent, when given, only lends LayoutParams.
    View root = inflater.inflate(R.layout.fragment_wfm_filter_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since a null one makes this
      // call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWfmFilterDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the ID that was not found.
    int id;
    // Lookups run from btnCancel to viewPager. For example, if both buttons and buttonBar exist
    // but recyclerTabs does not, id is R.id.recyclerTabs at the break, and tvSelections,
    // tvSelectionsHeader and viewPager are never searched.
    missingId: {
      id = R.id.btnCancel;
      TSMButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TSMButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.buttonBar;
      LinearLayout buttonBar = ViewBindings.findChildViewById(rootView, id);
      if (buttonBar == null) {
        break missingId;
      }

      id = R.id.recyclerTabs;
      RecyclerView recyclerTabs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTabs == null) {
        break missingId;
      }

      id = R.id.tvSelections;
      TextView tvSelections = ViewBindings.findChildViewById(rootView, id);
      if (tvSelections == null) {
        break missingId;
      }

      id = R.id.tvSelectionsHeader;
      TextView tvSelectionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectionsHeader == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, and id is not updated because no search happens for this
      // view.
      ConstraintLayout wfmFilterRoot = (ConstraintLayout) rootView;

      return new FragmentWfmFilterDialogBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          buttonBar, recyclerTabs, tvSelections, tvSelectionsHeader, viewPager, wfmFilterRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
