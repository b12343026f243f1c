/*
 * Gives typed access to six views of the fragment_otp_set_pw layout under a ScrollView root: a
 * change button, a back button, three CustomEditText fields and a RecyclerView. Inflation always
 * goes through bind. bind fills every field or throws a NullPointerException naming the first
 * absent id, so a holder never has a null field.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.CustomEditText;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

public final class FragmentOtpSetPwBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TSMButton changePwBtn;

  @NonNull
  public final CustomEditText currentPwInputField;

  @NonNull
  public final ImageButton icbtnBack;

  @NonNull
  public final CustomEditText newPwConfirmInputField;

  @NonNull
  public final CustomEditText newPwInputField;

  @NonNull
  public final RecyclerView tvPwRules;

  /**
   * Reached only from bind. The three CustomEditText parameters are adjacent and share a type, so
   * bind must pass current, confirm and new in this exact order; a swap would compile and silently
   * bind the wrong field.
   */
  private FragmentOtpSetPwBinding(@NonNull ScrollView rootView, @NonNull TSMButton changePwBtn,
      @NonNull CustomEditText currentPwInputField, @NonNull ImageButton icbtnBack,
      @NonNull CustomEditText newPwConfirmInputField, @NonNull CustomEditText newPwInputField,
      @NonNull RecyclerView tvPwRules) {
    this.rootView = rootView;
    this.changePwBtn = changePwBtn;
    this.currentPwInputField = currentPwInputField;
    this.icbtnBack = icbtnBack;
    this.newPwConfirmInputField = newPwConfirmInputField;
    this.newPwInputField = newPwInputField;
    this.tvPwRules = tvPwRules;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpSetPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpSetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only shapes the root's layout params,
    // and a non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_otp_set_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpSetPwBinding bind(@NonNull View rootView) {
    // Declared outside the block so the id being checked at the moment of a break is still
    // available for the error message.
    int id;
    missingId: {
      id = R.id.changePwBtn;
      TSMButton changePwBtn = ViewBindings.findChildViewById(rootView, id);
      if (changePwBtn == null) {
        break missingId;
      }

      id = R.id.currentPwInputField;
      CustomEditText currentPwInputField = ViewBindings.findChildViewById(rootView, id);
      if (currentPwInputField == null) {
        break missingId;
      }

      id = R.id.icbtnBack;
      ImageButton icbtnBack = ViewBindings.findChildViewById(rootView, id);
      if (icbtnBack == null) {
        break missingId;
      }

      id = R.id.newPwConfirmInputField;
      CustomEditText newPwConfirmInputField = ViewBindings.findChildViewById(rootView, id);
      if (newPwConfirmInputField == null) {
        break missingId;
      }

      id = R.id.newPwInputField;
      CustomEditText newPwInputField = ViewBindings.findChildViewById(rootView, id);
      if (newPwInputField == null) {
        break missingId;
      }

      id = R.id.tv_pw_rules;
      // The view under this id must be a RecyclerView or a subclass of it; any other View type
      // makes this assignment throw ClassCastException.
      RecyclerView tvPwRules = ViewBindings.findChildViewById(rootView, id);
      if (tvPwRules == null) {
        break missingId;
      }

      // The root is cast rather than looked up and must be a ScrollView, or this throws
      // ClassCastException.
      return new FragmentOtpSetPwBinding((ScrollView) rootView, changePwBtn, currentPwInputField,
          icbtnBack, newPwConfirmInputField, newPwInputField, tvPwRules);
    }
    // For example, if changePwBtn and currentPwInputField exist but icbtnBack does not, the third
    // lookup breaks with id equal to R.id.icbtnBack, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
