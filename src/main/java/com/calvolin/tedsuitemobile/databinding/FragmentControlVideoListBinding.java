/*
 * Holds typed references to the views of the fragment_control_video_list layout, whose root is a
 * ScrollView, so callers reach the comment field, send button, list, empty message and labels
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each of the eleven required children and passes them to the private constructor, so a
 * binding exists only once every child was found. Callers that already hold an inflated view can
 * call bind directly. Afterwards getRoot gives the ScrollView for the fragment to return, and the
 * final public fields stay fixed for the binding's lifetime.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.CustomEditText;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

public final class FragmentControlVideoListBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, whose return type narrows
   * ViewBinding's View to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView auditConfirmLock;

  @NonNull
  public final TSMButton auditControlSendButton;

  @NonNull
  public final LinearLayout categoryLayoutContainer;

  @NonNull
  public final CustomEditText commentInputField;

  @NonNull
  public final LinearLayout controlLayoutContainer;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAuditControlCategory;

  @NonNull
  public final TextView tvAuditControlType;

  @NonNull
  public final TextView twAuditControl1;

  @NonNull
  public final TextView twAuditControl2;

  private FragmentControlVideoListBinding(@NonNull ScrollView rootView,
      @NonNull ImageView auditConfirmLock, @NonNull TSMButton auditControlSendButton,
      @NonNull LinearLayout categoryLayoutContainer, @NonNull CustomEditText commentInputField,
      @NonNull LinearLayout controlLayoutContainer, @NonNull TextView emptyMessage,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAuditControlCategory,
      @NonNull TextView tvAuditControlType, @NonNull TextView twAuditControl1,
      @NonNull TextView twAuditControl2) {
    this.rootView = rootView;
    this.auditConfirmLock = auditConfirmLock;
    this.auditControlSendButton = auditControlSendButton;
    this.categoryLayoutContainer = categoryLayoutContainer;
    this.commentInputField = commentInputField;
    this.controlLayoutContainer = controlLayoutContainer;
    this.emptyMessage = emptyMessage;
    this.recyclerView = recyclerView;
    this.tvAuditControlCategory = tvAuditControlCategory;
    this.tvAuditControlType = tvAuditControlType;
    this.twAuditControl1 = twAuditControl1;
    this.twAuditControl2 = twAuditControl2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the view is inflated without parent layout params and left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets the parent supply layout params, but the binding
    // decides about attaching. With true, the inflater would return the parent instead of the
    // layout's own ScrollView, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_control_video_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlVideoListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing breaks out to the error below.
    int id;
    // id is reassigned before every lookup so that after a break it names the view that failed.
    // Lookups run in this order, so if both empty_message and recycler_view are missing, the error
    // names empty_message.
    missingId: {
      id = R.id.auditConfirmLock;
      ImageView auditConfirmLock = ViewBindings.findChildViewById(rootView, id);
      if (auditConfirmLock == null) {
        break missingId;
      }

      id = R.id.audit_control_sendButton;
      TSMButton auditControlSendButton = ViewBindings.findChildViewById(rootView, id);
      if (auditControlSendButton == null) {
        break missingId;
      }

      id = R.id.categoryLayoutContainer;
      LinearLayout categoryLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayoutContainer == null) {
        break missingId;
      }

      id = R.id.commentInputField;
      CustomEditText commentInputField = ViewBindings.findChildViewById(rootView, id);
      if (commentInputField == null) {
        break missingId;
      }

      id = R.id.controlLayoutContainer;
      LinearLayout controlLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlLayoutContainer == null) {
        break missingId;
      }

      id = R.id.empty_message;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAuditControlCategory;
      TextView tvAuditControlCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditControlCategory == null) {
        break missingId;
      }

      id = R.id.tvAuditControlType;
      TextView tvAuditControlType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditControlType == null) {
        break missingId;
      }

      id = R.id.tw_audit_control_1;
      TextView twAuditControl1 = ViewBindings.findChildViewById(rootView, id);
      if (twAuditControl1 == null) {
        break missingId;
      }

      id = R.id.tw_audit_control_2;
      TextView twAuditControl2 = ViewBindings.findChildViewById(rootView, id);
      if (twAuditControl2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ScrollView, but it runs only after
      // all eleven children were found, so a missing child is reported first.
      return new FragmentControlVideoListBinding((ScrollView) rootView, auditConfirmLock,
          auditControlSendButton, categoryLayoutContainer, commentInputField,
          controlLayoutContainer, emptyMessage, recyclerView, tvAuditControlCategory,
          tvAuditControlType, twAuditControl1, twAuditControl2);
    }
    // getResourceName gives the full name, e.g. "com.calvolin.tedsuitemobile:id/recycler_view"
    // when the recycler view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
