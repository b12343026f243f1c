/*
 * Binds the fragment_creator_home layout, whose root is a NestedScrollView. It exposes the channel
 * input, the two action buttons, the category list, the network-status views and the inform and
 * emergency-confirmation containers. inflate creates the tree and passes it to bind, which looks
 * up sixteen required children in a fixed order plus one optional header text, then builds the
 * binding through the private constructor. The root is exposed twice, through getRoot and the
 * background field, which refer to the same object. Only tvHeaderEmergencyConfirmation can be
 * null. Every other field is known to be present once the binding exists.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

public final class FragmentCreatorHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AutoCompleteTextView actvChannel;

  /**
   * Not a looked-up child: bind fills it with the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView background;

  @NonNull
  public final TSMButton btnOfflineRecord;

  @NonNull
  public final TSMButton btnOnlineMeeting;

  @NonNull
  public final ConstraintLayout categoriesContainer;

  @NonNull
  public final ConstraintLayout containerEmergencyConfirmation;

  @NonNull
  public final ConstraintLayout containerInform;

  @NonNull
  public final ImageView icSignalInfo;

  @NonNull
  public final ImageView ivNetworkIndicator;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextInputLayout tilChannel;

  @NonNull
  public final TextView tvCategoryLabel;

  /**
   * Nullable because bind does not require this view, so callers must check it for null before
   * use.
   */
  @Nullable
  public final TextView tvHeaderEmergencyConfirmation;

  @NonNull
  public final TextView tvInform;

  @NonNull
  public final TextView tvNetworkCondition;

  @NonNull
  public final TextView tvNetworkName;

  @NonNull
  public final ConstraintLayout userAndNetworkInfo;

  /**
   * Private and reached only from bind, which passes the root twice, as rootView and as
   * background.
   */
  private FragmentCreatorHomeBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView actvChannel, @NonNull NestedScrollView background,
      @NonNull TSMButton btnOfflineRecord, @NonNull TSMButton btnOnlineMeeting,
      @NonNull ConstraintLayout categoriesContainer,
      @NonNull ConstraintLayout containerEmergencyConfirmation,
      @NonNull ConstraintLayout containerInform, @NonNull ImageView icSignalInfo,
      @NonNull ImageView ivNetworkIndicator, @NonNull LinearLayout layoutButtons,
      @NonNull RecyclerView rvCategories, @NonNull TextInputLayout tilChannel,
      @NonNull TextView tvCategoryLabel, @Nullable TextView tvHeaderEmergencyConfirmation,
      @NonNull TextView tvInform, @NonNull TextView tvNetworkCondition,
      @NonNull TextView tvNetworkName, @NonNull ConstraintLayout userAndNetworkInfo) {
    this.rootView = rootView;
    this.actvChannel = actvChannel;
    this.background = background;
    this.btnOfflineRecord = btnOfflineRecord;
    this.btnOnlineMeeting = btnOnlineMeeting;
    this.categoriesContainer = categoriesContainer;
    this.containerEmergencyConfirmation = containerEmergencyConfirmation;
    this.containerInform = containerInform;
    this.icSignalInfo = icSignalInfo;
    this.ivNetworkIndicator = ivNetworkIndicator;
    this.layoutButtons = layoutButtons;
    this.rvCategories = rvCategories;
    this.tilChannel = tilChannel;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvHeaderEmergencyConfirmation = tvHeaderEmergencyConfirmation;
    this.tvInform = tvInform;
    this.tvNetworkCondition = tvNetworkCondition;
    this.tvNetworkName = tvNetworkName;
    this.userAndNetworkInfo = userAndNetworkInfo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's NestedScrollView even when a parent
    // is given, and both casts in bind rely on that.
    View root = inflater.inflate(R.layout.fragment_creator_home, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatorHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out to the error below.
    int id;
    // The lookup order decides which ID the error reports. With both actvChannel and tv_inform
    // missing, it names actvChannel.
    missingId: {
      id = R.id.actvChannel;
      AutoCompleteTextView actvChannel = ViewBindings.findChildViewById(rootView, id);
      if (actvChannel == null) {
        break missingId;
      }

      // Cast right after actvChannel is found. A root of another type that contains actvChannel
      // throws ClassCastException here, before any later child is checked, while one lacking
      // actvChannel gets the missing-view error instead.
      NestedScrollView background = (NestedScrollView) rootView;

      id = R.id.btn_offline_record;
      TSMButton btnOfflineRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineRecord == null) {
        break missingId;
      }

      id = R.id.btn_online_meeting;
      TSMButton btnOnlineMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineMeeting == null) {
        break missingId;
      }

      id = R.id.categoriesContainer;
      ConstraintLayout categoriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoriesContainer == null) {
        break missingId;
      }

      id = R.id.container_emergency_confirmation;
      ConstraintLayout containerEmergencyConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (containerEmergencyConfirmation == null) {
        break missingId;
      }

      id = R.id.container_inform;
      ConstraintLayout containerInform = ViewBindings.findChildViewById(rootView, id);
      if (containerInform == null) {
        break missingId;
      }

      id = R.id.icSignalInfo;
      ImageView icSignalInfo = ViewBindings.findChildViewById(rootView, id);
      if (icSignalInfo == null) {
        break missingId;
      }

      id = R.id.ivNetworkIndicator;
      ImageView ivNetworkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkIndicator == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tilChannel;
      TextInputLayout tilChannel = ViewBindings.findChildViewById(rootView, id);
      if (tilChannel == null) {
        break missingId;
      }

      id = R.id.tvCategoryLabel;
      TextView tvCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLabel == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants.
      TextView tvHeaderEmergencyConfirmation = ViewBindings.findChildViewById(rootView,
          R.id.tv_header_emergency_confirmation);

      // The optional lookup above does not assign id, so a missing header never reaches the error
      // path, and id is reassigned here before the next required check.
      id = R.id.tv_inform;
      TextView tvInform = ViewBindings.findChildViewById(rootView, id);
      if (tvInform == null) {
        break missingId;
      }

      id = R.id.tvNetworkCondition;
      TextView tvNetworkCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkCondition == null) {
        break missingId;
      }

      id = R.id.tvNetworkName;
      TextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      id = R.id.userAndNetworkInfo;
      ConstraintLayout userAndNetworkInfo = ViewBindings.findChildViewById(rootView, id);
      if (userAndNetworkInfo == null) {
        break missingId;
      }

      // This cast repeats the one made for background, so it cannot fail at this point.
      return new FragmentCreatorHomeBinding((NestedScrollView) rootView, actvChannel, background,
          btnOfflineRecord, btnOnlineMeeting, categoriesContainer,
          containerEmergencyConfirmation, containerInform, icSignalInfo, ivNetworkIndicator,
          layoutButtons, rvCategories, tilChannel, tvCategoryLabel,
          tvHeaderEmergencyConfirmation, tvInform, tvNetworkCondition, tvNetworkName,
          userAndNetworkInfo);
    }
    // e.g. "com.calvolin.tedsuitemobile:id/tv_inform" when tv_inform is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named; any later missing views go unreported
    // until this one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
