/*
 * Holds typed references to the fragment_room layout: a last-update TextView, a RecyclerView and a
 * tv_no_rooms TextView under a ConstraintLayout root. bind resolves the three views in a fixed
 * order and throws with the name of the first one it cannot find. Both inflate overloads route
 * through bind.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

public final class FragmentRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lastUpdate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoRooms;

  /**
   * Private, so bind is the only way to build an instance, and it passes arguments only after each
   * one was found.
   */
  private FragmentRoomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lastUpdate,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvNoRooms) {
    this.rootView = rootView;
    this.lastUpdate = lastUpdate;
    this.recyclerView = recyclerView;
    this.tvNoRooms = tvNoRooms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. When attachToParent is true it must be non-null,
    // since addView below is called on it.
    View root = inflater.inflate(R.layout.fragment_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id in use at the break is still set when the error
    // message is built.
    int id;
    missingId: {
      id = R.id.lastUpdate;
      TextView lastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdate == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_rooms;
      TextView tvNoRooms = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRooms == null) {
        break missingId;
      }

      // The root is cast, not looked up, and must be a ConstraintLayout, or the cast throws
      // ClassCastException.
      return new FragmentRoomBinding((ConstraintLayout) rootView, lastUpdate, recyclerView,
          tvNoRooms);
    }
    // For example, if lastUpdate is found but recyclerView is not, the second lookup breaks with
    // id equal to R.id.recyclerView, and tv_no_rooms is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
