/*
 * Gives typed access to the views of the user-profile layout, whose root is a ScrollView. Callers
 * either inflate the layout through one of the two inflate overloads or pass an already inflated
 * view to bind. Both paths end in bind, which looks up each required child by ID and builds the
 * instance. The fields are final, so they keep the views found at bind time.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

public final class FragmentUserProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView icEmail;

  @NonNull
  public final ImageView icUserProfile;

  @NonNull
  public final RecyclerView recvHomeProfileButtons;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserRole;

  @NonNull
  public final ConstraintLayout userInfo;

  private FragmentUserProfileBinding(@NonNull ScrollView rootView, @NonNull ImageView icEmail,
      @NonNull ImageView icUserProfile, @NonNull RecyclerView recvHomeProfileButtons,
      @NonNull TextView tvUserEmail, @NonNull TextView tvUserName, @NonNull TextView tvUserRole,
      @NonNull ConstraintLayout userInfo) {
    this.rootView = rootView;
    this.icEmail = icEmail;
    this.icUserProfile = icUserProfile;
    this.recvHomeProfileButtons = recvHomeProfileButtons;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
    this.tvUserRole = tvUserRole;
    this.userInfo = userInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same ScrollView that bind received, which is the view to use as the whole
    // layout's root.
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root's layout parameters are not resolved against
    // any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses false here so the returned view is the layout root itself rather than
    // the parent. Attaching is done separately by addView, which throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // not found. A full pass returns from inside, so the code after the block runs only on a miss.
    missingId: {
      id = R.id.icEmail;
      ImageView icEmail = ViewBindings.findChildViewById(rootView, id);
      if (icEmail == null) {
        break missingId;
      }

      id = R.id.icUserProfile;
      ImageView icUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (icUserProfile == null) {
        break missingId;
      }

      id = R.id.recv_home_profile_buttons;
      RecyclerView recvHomeProfileButtons = ViewBindings.findChildViewById(rootView, id);
      if (recvHomeProfileButtons == null) {
        break missingId;
      }

      id = R.id.tvUserEmail;
      TextView tvUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvUserEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvUserRole;
      TextView tvUserRole = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRole == null) {
        break missingId;
      }

      id = R.id.userInfo;
      ConstraintLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      // The cast assumes the given root is a ScrollView; any other root type throws
      // ClassCastException.
      return new FragmentUserProfileBinding((ScrollView) rootView, icEmail, icUserProfile,
          recvHomeProfileButtons, tvUserEmail, tvUserName, tvUserRole, userInfo);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
