/*
 * Holds typed references to the views of the fragment_about_app layout, whose root is a
 * ScrollView: three divider views, four header TextViews and fourteen AboutAppInfoItemView rows.
 * The inflate overloads create the layout and pass its root to bind, which looks up each view by
 * ID below the root and builds the object once all are found. Every field is required, so bind
 * either returns a fully filled binding or throws, naming the first view it could not find. The
 * fields are final and keep pointing at the same views for the life of the binding.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.AboutAppInfoItemView;

public final class FragmentAboutAppBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as plain View, so bind accepts any kind of view under the three divider IDs without a
   * narrower cast.
   */
  @NonNull
  public final View dividerAndroidInfo;

  @NonNull
  public final View dividerAppInfo;

  @NonNull
  public final View dividerDeviceInfo;

  @NonNull
  public final AboutAppInfoItemView tvAbiInfo;

  @NonNull
  public final AboutAppInfoItemView tvAndroidApiInfo;

  @NonNull
  public final AboutAppInfoItemView tvAndroidVersionInfo;

  @NonNull
  public final AboutAppInfoItemView tvBasebandInfo;

  @NonNull
  public final AboutAppInfoItemView tvBrandInfo;

  @NonNull
  public final AboutAppInfoItemView tvBuildIdInfo;

  @NonNull
  public final AboutAppInfoItemView tvBuildTimeInfo;

  @NonNull
  public final AboutAppInfoItemView tvContentAppInfo;

  @NonNull
  public final AboutAppInfoItemView tvContentServerInfo;

  @NonNull
  public final AboutAppInfoItemView tvContentUpToDateAppInfo;

  @NonNull
  public final TextView tvHeaderAndroidInfo;

  @NonNull
  public final TextView tvHeaderAppInfo;

  @NonNull
  public final TextView tvHeaderDeviceInfo;

  @NonNull
  public final TextView tvHeaderServerInfo;

  @NonNull
  public final AboutAppInfoItemView tvKernelInfo;

  @NonNull
  public final AboutAppInfoItemView tvManufacturerInfo;

  @NonNull
  public final AboutAppInfoItemView tvModelInfo;

  @NonNull
  public final AboutAppInfoItemView tvSecurityPatchInfo;

  private FragmentAboutAppBinding(@NonNull ScrollView rootView,
      @NonNull View dividerAndroidInfo, @NonNull View dividerAppInfo,
      @NonNull View dividerDeviceInfo, @NonNull AboutAppInfoItemView tvAbiInfo,
      @NonNull AboutAppInfoItemView tvAndroidApiInfo,
      @NonNull AboutAppInfoItemView tvAndroidVersionInfo,
      @NonNull AboutAppInfoItemView tvBasebandInfo, @NonNull AboutAppInfoItemView tvBrandInfo,
      @NonNull AboutAppInfoItemView tvBuildIdInfo, @NonNull AboutAppInfoItemView tvBuildTimeInfo,
      @NonNull AboutAppInfoItemView tvContentAppInfo,
      @NonNull AboutAppInfoItemView tvContentServerInfo,
      @NonNull AboutAppInfoItemView tvContentUpToDateAppInfo,
      @NonNull TextView tvHeaderAndroidInfo, @NonNull TextView tvHeaderAppInfo,
      @NonNull TextView tvHeaderDeviceInfo, @NonNull TextView tvHeaderServerInfo,
      @NonNull AboutAppInfoItemView tvKernelInfo, @NonNull AboutAppInfoItemView tvManufacturerInfo,
      @NonNull AboutAppInfoItemView tvModelInfo,
      @NonNull AboutAppInfoItemView tvSecurityPatchInfo) {
    this.rootView = rootView;
    this.dividerAndroidInfo = dividerAndroidInfo;
    this.dividerAppInfo = dividerAppInfo;
    this.dividerDeviceInfo = dividerDeviceInfo;
    this.tvAbiInfo = tvAbiInfo;
    this.tvAndroidApiInfo = tvAndroidApiInfo;
    this.tvAndroidVersionInfo = tvAndroidVersionInfo;
    this.tvBasebandInfo = tvBasebandInfo;
    this.tvBrandInfo = tvBrandInfo;
    this.tvBuildIdInfo = tvBuildIdInfo;
    this.tvBuildTimeInfo = tvBuildTimeInfo;
    this.tvContentAppInfo = tvContentAppInfo;
    this.tvContentServerInfo = tvContentServerInfo;
    this.tvContentUpToDateAppInfo = tvContentUpToDateAppInfo;
    this.tvHeaderAndroidInfo = tvHeaderAndroidInfo;
    this.tvHeaderAppInfo = tvHeaderAppInfo;
    this.tvHeaderDeviceInfo = tvHeaderDeviceInfo;
    this.tvHeaderServerInfo = tvHeaderServerInfo;
    this.tvKernelInfo = tvKernelInfo;
    this.tvManufacturerInfo = tvManufacturerInfo;
    this.tvModelInfo = tvModelInfo;
    this.tvSecurityPatchInfo = tvSecurityPatchInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because true would return the parent
    // rather than the ScrollView root that bind must receive; the parent still shapes the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_about_app, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an
    // exception that names its ID.
    int id;
    // Labelled block: each failed lookup breaks out of it and skips the return, so control falls
    // through to the error path with id naming the missing view.
    missingId: {
      // Setting id before each lookup is what lets the error path report the right view. The
      // checks run in alphabetical order of field name, and that order decides which ID is
      // reported when several are missing.
      id = R.id.dividerAndroidInfo;
      View dividerAndroidInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerAndroidInfo == null) {
        break missingId;
      }

      id = R.id.dividerAppInfo;
      View dividerAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerAppInfo == null) {
        break missingId;
      }

      id = R.id.dividerDeviceInfo;
      View dividerDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (dividerDeviceInfo == null) {
        break missingId;
      }

      // From here the results are assigned to AboutAppInfoItemView. A view of another type under
      // one of these IDs throws a ClassCastException at the assignment instead of reaching the
      // null check.
      id = R.id.tvAbiInfo;
      AboutAppInfoItemView tvAbiInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAbiInfo == null) {
        break missingId;
      }

      id = R.id.tvAndroidApiInfo;
      AboutAppInfoItemView tvAndroidApiInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidApiInfo == null) {
        break missingId;
      }

      id = R.id.tvAndroidVersionInfo;
      AboutAppInfoItemView tvAndroidVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAndroidVersionInfo == null) {
        break missingId;
      }

      id = R.id.tvBasebandInfo;
      AboutAppInfoItemView tvBasebandInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBasebandInfo == null) {
        break missingId;
      }

      id = R.id.tvBrandInfo;
      AboutAppInfoItemView tvBrandInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandInfo == null) {
        break missingId;
      }

      id = R.id.tvBuildIdInfo;
      AboutAppInfoItemView tvBuildIdInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildIdInfo == null) {
        break missingId;
      }

      id = R.id.tvBuildTimeInfo;
      AboutAppInfoItemView tvBuildTimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildTimeInfo == null) {
        break missingId;
      }

      id = R.id.tvContentAppInfo;
      AboutAppInfoItemView tvContentAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentAppInfo == null) {
        break missingId;
      }

      id = R.id.tvContentServerInfo;
      AboutAppInfoItemView tvContentServerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentServerInfo == null) {
        break missingId;
      }

      id = R.id.tvContentUpToDateAppInfo;
      AboutAppInfoItemView tvContentUpToDateAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentUpToDateAppInfo == null) {
        break missingId;
      }

      // The four header TextViews are checked between the content rows and the kernel row,
      // following the same alphabetical order.
      id = R.id.tvHeaderAndroidInfo;
      TextView tvHeaderAndroidInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderAndroidInfo == null) {
        break missingId;
      }

      id = R.id.tvHeaderAppInfo;
      TextView tvHeaderAppInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderAppInfo == null) {
        break missingId;
      }

      id = R.id.tvHeaderDeviceInfo;
      TextView tvHeaderDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tvHeaderServerInfo;
      TextView tvHeaderServerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderServerInfo == null) {
        break missingId;
      }

      id = R.id.tvKernelInfo;
      AboutAppInfoItemView tvKernelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvKernelInfo == null) {
        break missingId;
      }

      id = R.id.tvManufacturerInfo;
      AboutAppInfoItemView tvManufacturerInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturerInfo == null) {
        break missingId;
      }

      id = R.id.tvModelInfo;
      AboutAppInfoItemView tvModelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvModelInfo == null) {
        break missingId;
      }

      id = R.id.tvSecurityPatchInfo;
      AboutAppInfoItemView tvSecurityPatchInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityPatchInfo == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ScrollView, otherwise a
      // ClassCastException is thrown.
      return new FragmentAboutAppBinding((ScrollView) rootView, dividerAndroidInfo, dividerAppInfo,
          dividerDeviceInfo, tvAbiInfo, tvAndroidApiInfo, tvAndroidVersionInfo, tvBasebandInfo,
          tvBrandInfo, tvBuildIdInfo, tvBuildTimeInfo, tvContentAppInfo, tvContentServerInfo,
          tvContentUpToDateAppInfo, tvHeaderAndroidInfo, tvHeaderAppInfo, tvHeaderDeviceInfo,
          tvHeaderServerInfo, tvKernelInfo, tvManufacturerInfo, tvModelInfo, tvSecurityPatchInfo);
    }
    // Example: if every view up to tvBuildTimeInfo is found but tvContentAppInfo is not, id still
    // holds R.id.tvContentAppInfo. getResourceName then gives its full name in package:type/entry
    // form, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as a NullPointerException, so code that wants to recover from
    // a failed bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
