/*
 * Binds the custom_dialog_layout resource to typed fields: a continue button, a loading progress
 * bar and a loading info text, all under a LinearLayout root. inflate builds the view tree from
 * the resource and hands it to bind. bind looks up the three children and constructs the binding
 * only when all of them are present.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

public final class CustomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView tvLoadingInfo;

  private CustomDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ProgressBar progressBarLoading,
      @NonNull TextView tvLoadingInfo) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.progressBarLoading = progressBarLoading;
    this.tvLoadingInfo = tvLoadingInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the layout parameters here. Attaching is done separately by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it names the missing view. For example, if only
    // tvLoadingInfo is absent, the first two lookups pass and the exception names the resource of
    // tvLoadingInfo.
    int id;
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.tvLoadingInfo;
      TextView tvLoadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingInfo == null) {
        break missingId;
      }

      return new CustomDialogLayoutBinding((LinearLayout) rootView, btnContinue, progressBarLoading,
          tvLoadingInfo);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
