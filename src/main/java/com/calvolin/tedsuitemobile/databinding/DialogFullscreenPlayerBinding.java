/*
 * Binds the dialog_fullscreen_player layout, whose only looked-up child is a media3 PlayerView
 * inside a ConstraintLayout root. bind either returns a binding holding that view or throws naming
 * its resource id. inflate builds the layout from the resource and delegates to bind.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

public final class DialogFullscreenPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView fullScreenPlayerView;

  private DialogFullscreenPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView fullScreenPlayerView) {
    this.rootView = rootView;
    this.fullScreenPlayerView = fullScreenPlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; addView below does that step when it is
    // requested.
    View root = inflater.inflate(R.layout.dialog_fullscreen_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullscreenPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id uses underscores, full_screen_player_view, while the field is
      // fullScreenPlayerView. With a single lookup, id always holds this value when the exception
      // below is reached.
      id = R.id.full_screen_player_view;
      PlayerView fullScreenPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenPlayerView == null) {
        break missingId;
      }

      return new DialogFullscreenPlayerBinding((ConstraintLayout) rootView, fullScreenPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
