/*
 * Gives typed access to the dialog_countdown layout: an image view, a progress bar, and header and
 * content text views inside a ConstraintLayout root. The two inflate overloads build the tree from
 * the resource and pass it to bind. bind finds the four children in a fixed order and either
 * returns a binding holding all of them or throws. No field of a returned instance is therefore
 * null.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

public final class DialogCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icStream;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  private DialogCountdownBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icStream,
      @NonNull ProgressBar progressBar, @NonNull TextView tvContent, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.icStream = icStream;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than the parent.
    // bind needs that root to cast it and to search under it.
    View root = inflater.inflate(R.layout.dialog_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountdownBinding bind(@NonNull View rootView) {
    // Last id tried; a break leaves it at the first absent view. For example, when progressBar is
    // missing, icStream has already been found and the message names progressBar.
    int id;
    missingId: {
      id = R.id.icStream;
      ImageView icStream = ViewBindings.findChildViewById(rootView, id);
      if (icStream == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      return new DialogCountdownBinding((ConstraintLayout) rootView, icStream, progressBar,
          tvContent, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
