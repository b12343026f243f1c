/*
 * Gives typed access to the four views of the fragment_auth_get_password layout under its
 * ScrollView root: a TSMButton, a CustomEditText, an ImageView and an ImageButton. inflate creates
 * the layout and hands its root to bind, which finds each view by ID. All four views are required,
 * and bind throws a NullPointerException naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.CustomEditText;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

public final class FragmentAuthGetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TSMButton authGetPwBtn;

  @NonNull
  public final CustomEditText emailInputField;

  @NonNull
  public final ImageView icAuthGetTsmBrand;

  @NonNull
  public final ImageButton icbtnAuthGetTsmBack;

  private FragmentAuthGetPasswordBinding(@NonNull ScrollView rootView,
      @NonNull TSMButton authGetPwBtn, @NonNull CustomEditText emailInputField,
      @NonNull ImageView icAuthGetTsmBrand, @NonNull ImageButton icbtnAuthGetTsmBack) {
    this.rootView = rootView;
    this.authGetPwBtn = authGetPwBtn;
    this.emailInputField = emailInputField;
    this.icAuthGetTsmBrand = icAuthGetTsmBrand;
    this.icbtnAuthGetTsmBack = icbtnAuthGetTsmBack;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthGetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthGetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the ScrollView root for bind, not the
    // parent. Attaching is then done by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auth_get_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthGetPasswordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends in an
    // exception that names its ID.
    int id;
    missingId: {
      id = R.id.authGetPwBtn;
      TSMButton authGetPwBtn = ViewBindings.findChildViewById(rootView, id);
      if (authGetPwBtn == null) {
        break missingId;
      }

      id = R.id.emailInputField;
      CustomEditText emailInputField = ViewBindings.findChildViewById(rootView, id);
      if (emailInputField == null) {
        break missingId;
      }

      // The layout IDs here contain underscores (ic_authGetTsmBrand, icbtn_authGetTsmBack) that
      // the field names drop, so searching the layout needs the R.id name, not the field name.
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

      // The cast needs the layout's top view to be a ScrollView; any other root type throws a
      // ClassCastException.
      return new FragmentAuthGetPasswordBinding((ScrollView) rootView, authGetPwBtn,
          emailInputField, icAuthGetTsmBrand, icbtnAuthGetTsmBack);
    }
    // Example: if the button and edit field exist but the brand image does not, id is
    // R.id.ic_authGetTsmBrand and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
