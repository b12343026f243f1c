/*
 * Binds the activity_fullscreen layout to a typed field for its media3 PlayerView. inflate creates
 * the layout detached, adds it to the parent only when asked, and passes it to bind, which
 * requires the player view to be present.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

public final class ActivityFullscreenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final PlayerView fullscreenPlayerView;

  private ActivityFullscreenBinding(ConstraintLayout rootView,
      PlayerView fullscreenPlayerView) {
    this.rootView = rootView;
    this.fullscreenPlayerView = fullscreenPlayerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityFullscreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFullscreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can derive layout parameters from it. Attaching
    // is left to the explicit addView call below.
    View root = inflater.inflate(R.layout.activity_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFullscreenBinding bind(View rootView) {
    int id;
    // If the PlayerView lookup fails, control leaves this block with id still holding the player
    // view's ID.
    missingId: {
      id = R.id.fullscreenPlayerView;
      PlayerView fullscreenPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenPlayerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level element must be one.
      return new ActivityFullscreenBinding((ConstraintLayout) rootView, fullscreenPlayerView);
    }
    // Resolves the missing view's resource name for the exception text, rather than reporting a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
