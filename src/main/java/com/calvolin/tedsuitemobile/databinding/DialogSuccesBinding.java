/*
 * Binds the dialog_succes layout, which has a button, an image, and texts for the title, the
 * message and a video id, under a LinearLayout root. The inflate overloads create the view tree
 * and call bind. bind fetches each child by id in order and returns a binding only if all five are
 * present; otherwise it throws, naming the id that failed.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

public final class DialogSuccesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TSMButton dialogButton;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogVideoId;

  private DialogSuccesBinding(@NonNull LinearLayout rootView, @NonNull TSMButton dialogButton,
      @NonNull ImageView dialogImage, @NonNull TextView dialogMessage, @NonNull TextView dialogTitle,
      @NonNull TextView dialogVideoId) {
    this.rootView = rootView;
    this.dialogButton = dialogButton;
    this.dialogImage = dialogImage;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
    this.dialogVideoId = dialogVideoId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root itself; when attachToParent is true, addView
    // attaches it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_succes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The resource id is dialog_button while the field is dialogButton, so a search for the
      // field name will not find this view in the layout.
      id = R.id.dialog_button;
      TSMButton dialogButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogButton == null) {
        break missingId;
      }

      id = R.id.dialogImage;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogVideoId;
      TextView dialogVideoId = ViewBindings.findChildViewById(rootView, id);
      if (dialogVideoId == null) {
        break missingId;
      }

      // Casting to LinearLayout depends on the root type of the layout; any other root throws
      // ClassCastException at this point.
      return new DialogSuccesBinding((LinearLayout) rootView, dialogButton, dialogImage,
          dialogMessage, dialogTitle, dialogVideoId);
    }
    // Only a break reaches this line, and id names the first view that was missing, in the
    // package:type/entry form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
