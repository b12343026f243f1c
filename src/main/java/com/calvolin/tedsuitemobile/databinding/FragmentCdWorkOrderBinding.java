/*
 * Binds the work-order layout, whose root is a ScrollView, to a TabLayout and a FrameLayout.
 * Callers get an instance either from inflate, which inflates R.layout.fragment_cd_work_order and
 * forwards to bind, or from bind on an existing tree. bind throws a NullPointerException naming
 * the first required child id it cannot find.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.calvolin.tedsuitemobile.R;

public final class FragmentCdWorkOrderBinding implements ViewBinding {
/**
 * Typed as ScrollView, so getRoot returns the concrete root type rather than a plain View.
 */
@NonNull
private final ScrollView rootView;

@NonNull
public final TabLayout auditInformationTabLayout;

@NonNull
public final FrameLayout fragmentContainer;

private FragmentCdWorkOrderBinding(@NonNull ScrollView rootView,
    @NonNull TabLayout auditInformationTabLayout, @NonNull FrameLayout fragmentContainer) {
  this.rootView = rootView;
  this.auditInformationTabLayout = auditInformationTabLayout;
  this.fragmentContainer = fragmentContainer;
}

@Override
@NonNull
public ScrollView getRoot() {
  return rootView;
}

@NonNull
public static FragmentCdWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentCdWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attachment is done separately below. Passing parent here still lets the inflater build layout
  // parameters that match the parent's type.
  View root = inflater.inflate(R.layout.fragment_cd_work_order, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentCdWorkOrderBinding bind(@NonNull View rootView) {
  // Set before each lookup so the failure path after the block knows which id was being resolved.
  int id;
  missingId: {
    id = R.id.audit_information_tabLayout;
    TabLayout auditInformationTabLayout = ViewBindings.findChildViewById(rootView, id);
    if (auditInformationTabLayout == null) {
      break missingId;
    }

    id = R.id.fragmentContainer;
    FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
    if (fragmentContainer == null) {
      break missingId;
    }

    // The root cast fails with ClassCastException if the layout's root is not a ScrollView.
    return new FragmentCdWorkOrderBinding((ScrollView) rootView, auditInformationTabLayout,
        fragmentContainer);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
