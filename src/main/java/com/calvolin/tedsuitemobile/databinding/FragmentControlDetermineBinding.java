/*
 * Gives typed access to the two views of the fragment_control_determine layout, a TableLayout and
 * a TextView, under a ScrollView root. inflate inflates the layout without attaching, adds the
 * root to the parent only if asked, and passes it to bind. bind finds both views by id and fails
 * on the first one missing, so a built binding always has both.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

public final class FragmentControlDetermineBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TableLayout containerLayout;

  @NonNull
  public final TextView noDataTextView;

  private FragmentControlDetermineBinding(@NonNull ScrollView rootView,
      @NonNull TableLayout containerLayout, @NonNull TextView noDataTextView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.noDataTextView = noDataTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentControlDetermineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentControlDetermineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the ScrollView root, which bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_control_determine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentControlDetermineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.containerLayout;
      TableLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.noDataTextView;
      TextView noDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (noDataTextView == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so a different root type throws ClassCastException here.
      return new FragmentControlDetermineBinding((ScrollView) rootView, containerLayout,
          noDataTextView);
    }
    // Turns the int id left by the break into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
