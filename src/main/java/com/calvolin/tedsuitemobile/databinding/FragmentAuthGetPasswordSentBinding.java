/*
 * Gives typed access to the seven views of the fragment_auth_get_password_sent layout under its
 * ScrollView root: two image views, three CustomEditText fields, a TSMButton and a RecyclerView.
 * The inflate overloads create the layout and pass its root to bind, which looks each view up by
 * ID and constructs the binding only when all are present. Otherwise bind throws a
 * NullPointerException naming the first missing view, so a returned binding never holds a null
 * field.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.CustomEditText;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

public final class FragmentAuthGetPasswordSentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView icAuthGetTsmBrand;

  @NonNull
  public final ImageButton icbtnAuthGetTsmBack;

  @NonNull
  public final CustomEditText newPwConfirmInputField;

  @NonNull
  public final CustomEditText newPwInputField;

  @NonNull
  public final TSMButton sendNewCredentialsBtn;

  @NonNull
  public final CustomEditText tokenInputField;

  /**
   * Holds a RecyclerView, found under the layout ID tv_pw_rules; bind's assignment casts to
   * RecyclerView, so another view type under that ID throws a ClassCastException.
   */
  @NonNull
  public final RecyclerView tvPwRules;

  private FragmentAuthGetPasswordSentBinding(@NonNull ScrollView rootView,
      @NonNull ImageView icAuthGetTsmBrand, @NonNull ImageButton icbtnAuthGetTsmBack,
      @NonNull CustomEditText newPwConfirmInputField, @NonNull CustomEditText newPwInputField,
      @NonNull TSMButton sendNewCredentialsBtn, @NonNull CustomEditText tokenInputField,
      @NonNull RecyclerView tvPwRules) {
    this.rootView = rootView;
    this.icAuthGetTsmBrand = icAuthGetTsmBrand;
    this.icbtnAuthGetTsmBack = icbtnAuthGetTsmBack;
    this.newPwConfirmInputField = newPwConfirmInputField;
    this.newPwInputField = newPwInputField;
    this.sendNewCredentialsBtn = sendNewCredentialsBtn;
    this.tokenInputField = tokenInputField;
    this.tvPwRules = tvPwRules;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthGetPasswordSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthGetPasswordSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the ScrollView root that bind needs; the parent
    // is used only for layout parameters and, below, for a manual addView.
    View root = inflater.inflate(R.layout.fragment_auth_get_password_sent, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthGetPasswordSentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an
    // exception that names its ID.
    int id;
    missingId: {
      // The same two icon IDs appear in the get-password binding, but findChildViewById searches
      // only below this root, so the views found belong to this layout.
      id = R.id.ic_authGetTsmBrand;
      ImageView icAuthGetTsmBrand = ViewBindings.findChildViewById(rootView, id);
      if (icAuthGetTsmBrand == null) {
        break missingId;
      }

      id = R.id.icbtn_authGetTsmBack;
      ImageButton icbtnAuthGetTsmBack = ViewBindings.findChildViewById(rootView, id);
      if (icbtnAuthGetTsmBack == null) {
        break missingId;
      }

      // The confirm field is checked before newPwInputField because checks follow alphabetical
      // field order; if both are missing, the error names the confirm field.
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

      id = R.id.sendNewCredentialsBtn;
      TSMButton sendNewCredentialsBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendNewCredentialsBtn == null) {
        break missingId;
      }

      id = R.id.tokenInputField;
      CustomEditText tokenInputField = ViewBindings.findChildViewById(rootView, id);
      if (tokenInputField == null) {
        break missingId;
      }

      id = R.id.tv_pw_rules;
      RecyclerView tvPwRules = ViewBindings.findChildViewById(rootView, id);
      if (tvPwRules == null) {
        break missingId;
      }

      // The root cast needs a ScrollView at the top of the layout, otherwise a ClassCastException
      // is thrown.
      return new FragmentAuthGetPasswordSentBinding((ScrollView) rootView, icAuthGetTsmBrand,
          icbtnAuthGetTsmBack, newPwConfirmInputField, newPwInputField, sendNewCredentialsBtn,
          tokenInputField, tvPwRules);
    }
    // Example: if only tv_pw_rules is missing, all six earlier lookups pass, id is
    // R.id.tv_pw_rules, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
