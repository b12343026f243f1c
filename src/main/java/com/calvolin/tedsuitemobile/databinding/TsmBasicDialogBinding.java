/*
 * Binds the child views of the tsm_basic_dialog layout to typed, non-null fields so callers reach
 * them without lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each child by id in a fixed order and builds the binding only when all nine are found;
 * otherwise it throws and names the first absent id. The fields are final and set once in the
 * private constructor, so a binding always matches the view tree it was built from.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

/**
 * Binding for tsm_basic_dialog (TsmBasicDialog): an icon on a tinted background with a progress
 * ring over it, header and content texts, one single button and a row (layoutButtons) holding the
 * negative and positive buttons, under a ConstraintLayout root.
 */
public final class TsmBasicDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TSMButton btnNegative;

  @NonNull
  public final TSMButton btnPositive;

  @NonNull
  public final TSMButton btnSingle;

  @NonNull
  public final FrameLayout frameIconBackground;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeader;

  private TsmBasicDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TSMButton btnNegative,
      @NonNull TSMButton btnPositive,
      @NonNull TSMButton btnSingle,
      @NonNull FrameLayout frameIconBackground,
      @NonNull ImageView imgIcon,
      @NonNull LinearLayout layoutButtons,
      @NonNull ProgressBar progressBar,
      @NonNull TextView tvContent,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.btnSingle = btnSingle;
    this.frameIconBackground = frameIconBackground;
    this.imgIcon = imgIcon;
    this.layoutButtons = layoutButtons;
    this.progressBar = progressBar;
    this.tvContent = tvContent;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a container.
   * The caller places it itself, for example as a dialog's content view.
   */
  @NonNull
  public static TsmBasicDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TsmBasicDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.tsm_basic_dialog, parent, false);
    // Attaching here, rather than through inflate's own attach flag, keeps root pointing at the
    // inflated layout. With that flag set, inflate would return the parent, and bind would then
    // search the wrong tree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TsmBasicDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    // A break from this labeled block skips the constructor and falls through to the error path
    // below.
    missingId: {
      id = R.id.btnNegative;
      TSMButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TSMButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.btnSingle;
      TSMButton btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }

      id = R.id.frameIconBackground;
      FrameLayout frameIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (frameIconBackground == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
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

      // The root itself must be a ConstraintLayout. A layout with a different root type makes this
      // cast throw ClassCastException.
      return new TsmBasicDialogBinding((ConstraintLayout) rootView, btnNegative,
          btnPositive, btnSingle, frameIconBackground, imgIcon, layoutButtons, progressBar,
          tvContent, tvHeader);
    }
    // getResourceName gives the full "package:id/name" form, so the message names the exact view,
    // for example the one with id tvHeader.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a binding never exists with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
