/*
 * Gives typed access to the nav_item_logout_button layout, a FrameLayout root that wraps one
 * TSMButton. inflate builds the view and passes it to bind. bind finds btnLogoutFooter below the
 * root and throws a NullPointerException naming that id when it is absent.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

public final class NavItemLogoutButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TSMButton btnLogoutFooter;

  private NavItemLogoutButtonBinding(@NonNull FrameLayout rootView,
      @NonNull TSMButton btnLogoutFooter) {
    this.rootView = rootView;
    this.btnLogoutFooter = btnLogoutFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavItemLogoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavItemLogoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root instead of parent; it is attached below only on request,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.nav_item_logout_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavItemLogoutButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnLogoutFooter;
      // The assignment types the result as TSMButton, so a view with this id but of another type
      // throws ClassCastException rather than returning null.
      TSMButton btnLogoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutFooter == null) {
        break missingId;
      }

      // The root is cast only after the button is found. With a root that is not a FrameLayout and
      // a missing button, the missing id is reported rather than a ClassCastException.
      return new NavItemLogoutButtonBinding((FrameLayout) rootView, btnLogoutFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
