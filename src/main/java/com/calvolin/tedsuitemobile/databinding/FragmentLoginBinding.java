/*
 * Gives login-screen code typed access to seventeen views of the fragment_login layout and to its
 * root ScrollView, so the code needs no lookups of its own. Both inflate overloads end in bind.
 * bind finds the views in a fixed order, stops at the first one that is absent and throws with
 * that view's resource name. Otherwise it returns a holder in which every public field is
 * non-null. Callers read the fields directly; the holder holds no other state.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.common.util.ui.shimmer.ShimmerFrameLayout;
import com.calvolin.tedsuitemobile.presentation.components.CustomEditText;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the ScrollView type so callers need no
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TSMButton btnAddEnvironment;

  @NonNull
  public final TSMButton btnChangeEnvironment;

  @NonNull
  public final TSMButton btnLogin;

  @NonNull
  public final ImageButton btnQRLogin;

  @NonNull
  public final CustomEditText captchaInputField;

  @NonNull
  public final LinearLayout containerLoginbuttons;

  @NonNull
  public final LinearLayout containerSignupTvs;

  @NonNull
  public final CustomEditText emailInputField;

  @NonNull
  public final ImageView icBrand;

  @NonNull
  public final ImageView icCaptcha;

  @NonNull
  public final LinearLayout lgLayout2;

  @NonNull
  public final CustomEditText passwordInputField;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvAppVersionInfo;

  @NonNull
  public final TextView tvGreetings;

  @NonNull
  public final TextView tvSignUpP1;

  @NonNull
  public final TextView tvSignUpP2;

  /**
   * Called only from bind after every lookup has succeeded. Several parameters share a type (three
   * TSMButton, three CustomEditText, three LinearLayout, four TextView), so swapping two of them
   * in bind would still compile but would bind the wrong views.
   */
  private FragmentLoginBinding(@NonNull ScrollView rootView,
      @NonNull TSMButton btnAddEnvironment, @NonNull TSMButton btnChangeEnvironment,
      @NonNull TSMButton btnLogin, @NonNull ImageButton btnQRLogin,
      @NonNull CustomEditText captchaInputField, @NonNull LinearLayout containerLoginbuttons,
      @NonNull LinearLayout containerSignupTvs, @NonNull CustomEditText emailInputField,
      @NonNull ImageView icBrand, @NonNull ImageView icCaptcha, @NonNull LinearLayout lgLayout2,
      @NonNull CustomEditText passwordInputField,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvAppVersionInfo,
      @NonNull TextView tvGreetings, @NonNull TextView tvSignUpP1, @NonNull TextView tvSignUpP2) {
    this.rootView = rootView;
    this.btnAddEnvironment = btnAddEnvironment;
    this.btnChangeEnvironment = btnChangeEnvironment;
    this.btnLogin = btnLogin;
    this.btnQRLogin = btnQRLogin;
    this.captchaInputField = captchaInputField;
    this.containerLoginbuttons = containerLoginbuttons;
    this.containerSignupTvs = containerSignupTvs;
    this.emailInputField = emailInputField;
    this.icBrand = icBrand;
    this.icCaptcha = icCaptcha;
    this.lgLayout2 = lgLayout2;
    this.passwordInputField = passwordInputField;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvAppVersionInfo = tvAppVersionInfo;
    this.tvGreetings = tvGreetings;
    this.tvSignUpP1 = tvSignUpP1;
    this.tvSignUpP2 = tvSignUpP2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching always
    // happens through addView below. If attachToParent is true and parent is null, addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so its last value survives a break and can be reported.
    int id;
    // Each step stores an id, looks it up and breaks on null. Because the lookups run in this
    // order, only the first absent view in the sequence is reported when several are missing.
    missingId: {
      id = R.id.btnAddEnvironment;
      // The result type comes from the variable it is assigned to, so a view with this id but of
      // an unrelated class fails here with ClassCastException instead of producing null.
      TSMButton btnAddEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEnvironment == null) {
        break missingId;
      }

      id = R.id.btnChangeEnvironment;
      TSMButton btnChangeEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeEnvironment == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TSMButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnQRLogin;
      ImageButton btnQRLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnQRLogin == null) {
        break missingId;
      }

      id = R.id.captchaInputField;
      CustomEditText captchaInputField = ViewBindings.findChildViewById(rootView, id);
      if (captchaInputField == null) {
        break missingId;
      }

      id = R.id.container_loginbuttons;
      LinearLayout containerLoginbuttons = ViewBindings.findChildViewById(rootView, id);
      if (containerLoginbuttons == null) {
        break missingId;
      }

      id = R.id.container_signup_tvs;
      LinearLayout containerSignupTvs = ViewBindings.findChildViewById(rootView, id);
      if (containerSignupTvs == null) {
        break missingId;
      }

      id = R.id.emailInputField;
      CustomEditText emailInputField = ViewBindings.findChildViewById(rootView, id);
      if (emailInputField == null) {
        break missingId;
      }

      id = R.id.ic_brand;
      ImageView icBrand = ViewBindings.findChildViewById(rootView, id);
      if (icBrand == null) {
        break missingId;
      }

      id = R.id.icCaptcha;
      ImageView icCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (icCaptcha == null) {
        break missingId;
      }

      id = R.id.lg_layout2;
      LinearLayout lgLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (lgLayout2 == null) {
        break missingId;
      }

      id = R.id.passwordInputField;
      CustomEditText passwordInputField = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputField == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvAppVersionInfo;
      TextView tvAppVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersionInfo == null) {
        break missingId;
      }

      id = R.id.tv_greetings;
      TextView tvGreetings = ViewBindings.findChildViewById(rootView, id);
      if (tvGreetings == null) {
        break missingId;
      }

      id = R.id.tv_signUp_p1;
      TextView tvSignUpP1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpP1 == null) {
        break missingId;
      }

      id = R.id.tv_signUp_p2;
      TextView tvSignUpP2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpP2 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ScrollView throws
      // ClassCastException only after all seventeen lookups have succeeded.
      return new FragmentLoginBinding((ScrollView) rootView, btnAddEnvironment,
          btnChangeEnvironment, btnLogin, btnQRLogin, captchaInputField, containerLoginbuttons,
          containerSignupTvs, emailInputField, icBrand, icCaptcha, lgLayout2, passwordInputField,
          shimmerViewContainer, tvAppVersionInfo, tvGreetings, tvSignUpP1, tvSignUpP2);
    }
    // For example, with both btnLogin and btnQRLogin missing, the break happens at btnLogin. id
    // then holds R.id.btnLogin, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
