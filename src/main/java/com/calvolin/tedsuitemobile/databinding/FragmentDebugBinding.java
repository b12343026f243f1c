/*
 * Holds direct references to the 26 child views that the fragment_debug layout must contain, under
 * a ScrollView root, so callers reach its buttons, check box, text fields and labels without
 * repeated lookups. Both inflate overloads build the tree from R.layout.fragment_debug and pass
 * its root to bind. bind resolves each id below that root in a fixed order and either builds the
 * binding or throws NullPointerException naming the first id it could not find. After construction
 * nothing is reassigned, so one instance always describes one tree.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

public final class FragmentDebugBinding implements ViewBinding {
  /**
   * The inflated root, kept private and reached only through getRoot, the single method the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and set once by the private constructor, so an instance keeps
   * pointing at the views of the tree it was bound to; a freshly inflated tree needs a new
   * instance from bind.
   */
  @NonNull
  public final TSMButton btnFcmCopy;

  @NonNull
  public final TSMButton btnFcmRefresh;

  @NonNull
  public final TSMButton btnSendForm;

  @NonNull
  public final TSMButton btnSetConnectedFalse;

  @NonNull
  public final TSMButton btnSetConnectedTrue;

  @NonNull
  public final TSMButton btnSetLastSeenNow;

  @NonNull
  public final TSMButton btnWriteAllDefault;

  @NonNull
  public final CheckBox cbDidOperatorStarted;

  @NonNull
  public final LinearLayout containerFcmToken;

  @NonNull
  public final EditText etAction;

  @NonNull
  public final EditText etConnected;

  @NonNull
  public final EditText etLastSeen;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final EditText etUserType;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final HorizontalScrollView hsLog;

  /**
   * This is a ConstraintLayout found by id inside the ScrollView and is a different object from
   * rootView, because findChildViewById searches only the root's descendants, never the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View spacer1;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvFcmHeader;

  @NonNull
  public final TextView tvFcmToken;

  @NonNull
  public final TextView tvInfoConnected;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvRtdbHeader;

  @NonNull
  public final TextView tvUserPath;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentDebugBinding(@NonNull ScrollView rootView, @NonNull TSMButton btnFcmCopy,
      @NonNull TSMButton btnFcmRefresh, @NonNull TSMButton btnSendForm,
      @NonNull TSMButton btnSetConnectedFalse, @NonNull TSMButton btnSetConnectedTrue,
      @NonNull TSMButton btnSetLastSeenNow, @NonNull TSMButton btnWriteAllDefault,
      @NonNull CheckBox cbDidOperatorStarted, @NonNull LinearLayout containerFcmToken,
      @NonNull EditText etAction, @NonNull EditText etConnected, @NonNull EditText etLastSeen,
      @NonNull EditText etName, @NonNull EditText etUserId, @NonNull EditText etUserType,
      @NonNull EditText etUsername, @NonNull HorizontalScrollView hsLog,
      @NonNull ConstraintLayout root, @NonNull View spacer1, @NonNull TextView tvDeviceInfo,
      @NonNull TextView tvFcmHeader, @NonNull TextView tvFcmToken, @NonNull TextView tvInfoConnected,
      @NonNull TextView tvLog, @NonNull TextView tvRtdbHeader, @NonNull TextView tvUserPath) {
    this.rootView = rootView;
    this.btnFcmCopy = btnFcmCopy;
    this.btnFcmRefresh = btnFcmRefresh;
    this.btnSendForm = btnSendForm;
    this.btnSetConnectedFalse = btnSetConnectedFalse;
    this.btnSetConnectedTrue = btnSetConnectedTrue;
    this.btnSetLastSeenNow = btnSetLastSeenNow;
    this.btnWriteAllDefault = btnWriteAllDefault;
    this.cbDidOperatorStarted = cbDidOperatorStarted;
    this.containerFcmToken = containerFcmToken;
    this.etAction = etAction;
    this.etConnected = etConnected;
    this.etLastSeen = etLastSeen;
    this.etName = etName;
    this.etUserId = etUserId;
    this.etUserType = etUserType;
    this.etUsername = etUsername;
    this.hsLog = hsLog;
    this.root = root;
    this.spacer1 = spacer1;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvFcmHeader = tvFcmHeader;
    this.tvFcmToken = tvFcmToken;
    this.tvInfoConnected = tvInfoConnected;
    this.tvLog = tvLog;
    this.tvRtdbHeader = tvRtdbHeader;
    this.tvUserPath = tvUserPath;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind cast from its argument, the same object on every call.
    return rootView;
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without LayoutParams from a container, so its
    // layout_ attributes take effect only once it is added to a parent with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it generate the root's LayoutParams, while false keeps inflation from
    // attaching; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_debug, parent, false);
    // With attachToParent true, parent must be non-null, otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown while the
    // root is already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentDebugBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure, so only one id is reported: if
      // etName and tvLog are both absent, the message names etName.
      id = R.id.btnFcmCopy;
      // findChildViewById returns the view through an unchecked generic cast, so a view of another
      // class under this id fails with ClassCastException at this assignment instead of yielding
      // null and reaching the missing-view message.
      TSMButton btnFcmCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnFcmCopy == null) {
        break missingId;
      }

      id = R.id.btnFcmRefresh;
      TSMButton btnFcmRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnFcmRefresh == null) {
        break missingId;
      }

      id = R.id.btnSendForm;
      TSMButton btnSendForm = ViewBindings.findChildViewById(rootView, id);
      if (btnSendForm == null) {
        break missingId;
      }

      id = R.id.btnSetConnectedFalse;
      TSMButton btnSetConnectedFalse = ViewBindings.findChildViewById(rootView, id);
      if (btnSetConnectedFalse == null) {
        break missingId;
      }

      id = R.id.btnSetConnectedTrue;
      TSMButton btnSetConnectedTrue = ViewBindings.findChildViewById(rootView, id);
      if (btnSetConnectedTrue == null) {
        break missingId;
      }

      id = R.id.btnSetLastSeenNow;
      TSMButton btnSetLastSeenNow = ViewBindings.findChildViewById(rootView, id);
      if (btnSetLastSeenNow == null) {
        break missingId;
      }

      id = R.id.btnWriteAllDefault;
      TSMButton btnWriteAllDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteAllDefault == null) {
        break missingId;
      }

      id = R.id.cbDidOperatorStarted;
      CheckBox cbDidOperatorStarted = ViewBindings.findChildViewById(rootView, id);
      if (cbDidOperatorStarted == null) {
        break missingId;
      }

      id = R.id.containerFcmToken;
      LinearLayout containerFcmToken = ViewBindings.findChildViewById(rootView, id);
      if (containerFcmToken == null) {
        break missingId;
      }

      id = R.id.etAction;
      EditText etAction = ViewBindings.findChildViewById(rootView, id);
      if (etAction == null) {
        break missingId;
      }

      id = R.id.etConnected;
      EditText etConnected = ViewBindings.findChildViewById(rootView, id);
      if (etConnected == null) {
        break missingId;
      }

      id = R.id.etLastSeen;
      EditText etLastSeen = ViewBindings.findChildViewById(rootView, id);
      if (etLastSeen == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etUserId;
      EditText etUserId = ViewBindings.findChildViewById(rootView, id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.etUserType;
      EditText etUserType = ViewBindings.findChildViewById(rootView, id);
      if (etUserType == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.hsLog;
      HorizontalScrollView hsLog = ViewBindings.findChildViewById(rootView, id);
      if (hsLog == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.spacer1;
      View spacer1 = ViewBindings.findChildViewById(rootView, id);
      if (spacer1 == null) {
        break missingId;
      }

      id = R.id.tvDeviceInfo;
      TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tvFcmHeader;
      TextView tvFcmHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFcmHeader == null) {
        break missingId;
      }

      id = R.id.tvFcmToken;
      TextView tvFcmToken = ViewBindings.findChildViewById(rootView, id);
      if (tvFcmToken == null) {
        break missingId;
      }

      id = R.id.tvInfoConnected;
      TextView tvInfoConnected = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoConnected == null) {
        break missingId;
      }

      id = R.id.tvLog;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tvRtdbHeader;
      TextView tvRtdbHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRtdbHeader == null) {
        break missingId;
      }

      id = R.id.tvUserPath;
      TextView tvUserPath = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPath == null) {
        break missingId;
      }

      // The cast to ScrollView comes only after all 26 lookups succeed, so a tree with a wrong
      // root type and a missing child reports the missing id, not a ClassCastException.
      return new FragmentDebugBinding((ScrollView) rootView, btnFcmCopy, btnFcmRefresh, btnSendForm,
          btnSetConnectedFalse, btnSetConnectedTrue, btnSetLastSeenNow, btnWriteAllDefault,
          cbDidOperatorStarted, containerFcmToken, etAction, etConnected, etLastSeen, etName,
          etUserId, etUserType, etUsername, hsLog, root, spacer1, tvDeviceInfo, tvFcmHeader,
          tvFcmToken, tvInfoConnected, tvLog, tvRtdbHeader, tvUserPath);
    }
    // Turns the numeric id into its full resource name, such as
    // "com.calvolin.tedsuitemobile:id/tvLog", so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here makes a layout without a required view fail at bind time, so no
    // field of a returned binding is ever null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
