/*
 * Gives typed access to the row_conf_isgcategories layout, a ConstraintLayout root with an
 * AppCompatButton and a TextView. inflate builds the view and hands it to bind. bind finds
 * btn_select_isgcategory, casts the root as container, then finds tv_isgcategory_name. It throws a
 * NullPointerException naming the first id that is missing.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

public final class RowConfIsgcategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSelectIsgcategory;

  /**
   * This is not a separate child: it is the same ConstraintLayout object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvIsgcategoryName;

  private RowConfIsgcategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSelectIsgcategory, @NonNull ConstraintLayout container,
      @NonNull TextView tvIsgcategoryName) {
    this.rootView = rootView;
    this.btnSelectIsgcategory = btnSelectIsgcategory;
    this.container = container;
    this.tvIsgcategoryName = tvIsgcategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConfIsgcategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConfIsgcategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the row's root instead of parent and leaves it unattached unless
    // attachToParent asks for addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_conf_isgcategories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConfIsgcategoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_select_isgcategory;
      AppCompatButton btnSelectIsgcategory = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectIsgcategory == null) {
        break missingId;
      }

      // The cast sits between the two lookups. With a root of the wrong type, a missing button is
      // still reported as a missing id. If the button is found, the cast throws ClassCastException
      // before the name view is searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_isgcategory_name;
      TextView tvIsgcategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvIsgcategoryName == null) {
        break missingId;
      }

      return new RowConfIsgcategoriesBinding((ConstraintLayout) rootView, btnSelectIsgcategory,
          container, tvIsgcategoryName);
    }
    // Example: if tv_isgcategory_name is absent while the button and root are fine, the message
    // ends with id/tv_isgcategory_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
