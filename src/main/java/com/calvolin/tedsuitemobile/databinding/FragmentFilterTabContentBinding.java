/*
 * Binds the fragment_filter_tab_content layout, whose root is a ConstraintLayout, to a
 * CustomEditText search input, two LinearLayout containers and a suggestions header TextView.
 * inflate builds the tree and hands its root to bind, which resolves the four ids below that root
 * in order. It throws NullPointerException naming the first absent id, and otherwise returns an
 * instance whose fields never change.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.CustomEditText;

public final class FragmentFilterTabContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's CustomEditText, so a layout that puts a plain EditText under
   * etSearchInput fails in bind with ClassCastException rather than a missing-view message.
   */
  @NonNull
  public final CustomEditText etSearchInput;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView tvSuggestionsHeader;

  private FragmentFilterTabContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomEditText etSearchInput, @NonNull LinearLayout inputContainer,
      @NonNull LinearLayout listContainer, @NonNull TextView tvSuggestionsHeader) {
    this.rootView = rootView;
    this.etSearchInput = etSearchInput;
    this.inputContainer = inputContainer;
    this.listContainer = listContainer;
    this.tvSuggestionsHeader = tvSuggestionsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterTabContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterTabContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching is done by addView below, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_filter_tab_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterTabContentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      // Checked first, so this is the id reported when the search input and any later view are
      // both missing.
      id = R.id.etSearchInput;
      CustomEditText etSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (etSearchInput == null) {
        break missingId;
      }

      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.tvSuggestionsHeader;
      TextView tvSuggestionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionsHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four views were found.
      return new FragmentFilterTabContentBinding((ConstraintLayout) rootView, etSearchInput,
          inputContainer, listContainer, tvSuggestionsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
