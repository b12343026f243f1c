/*
 * Binds the channel-selection layout, whose root is a SwipeRefreshLayout, to typed fields for a
 * ConstraintLayout, a ProgressBar, a RecyclerView and two text views. inflate inflates
 * R.layout.fragment_conf_channel_selection and forwards the root to bind. bind looks up five
 * children by id in order, reuses the root for swipeRefresh, and throws a NullPointerException
 * naming the first id it does not find.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

public final class FragmentConfChannelSelectionBinding implements ViewBinding {
/**
 * Same object as swipeRefresh; both are set from the view passed to bind.
 */
@NonNull
private final SwipeRefreshLayout rootView;

@NonNull
public final ConstraintLayout containerInform;

@NonNull
public final ProgressBar progressBar;

@NonNull
public final RecyclerView recvChannels;

/**
 * bind does not look this up. It assigns the root itself, so this is always the same widget that
 * getRoot returns.
 */
@NonNull
public final SwipeRefreshLayout swipeRefresh;

@NonNull
public final TextView tvHeaderChannels;

@NonNull
public final TextView tvInform;

private FragmentConfChannelSelectionBinding(@NonNull SwipeRefreshLayout rootView,
    @NonNull ConstraintLayout containerInform, @NonNull ProgressBar progressBar,
    @NonNull RecyclerView recvChannels, @NonNull SwipeRefreshLayout swipeRefresh,
    @NonNull TextView tvHeaderChannels, @NonNull TextView tvInform) {
  this.rootView = rootView;
  this.containerInform = containerInform;
  this.progressBar = progressBar;
  this.recvChannels = recvChannels;
  this.swipeRefresh = swipeRefresh;
  this.tvHeaderChannels = tvHeaderChannels;
  this.tvInform = tvInform;
}

@Override
@NonNull
public SwipeRefreshLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentConfChannelSelectionBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentConfChannelSelectionBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs
  // because it casts that root.
  View root = inflater.inflate(R.layout.fragment_conf_channel_selection, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentConfChannelSelectionBinding bind(@NonNull View rootView) {
  int id;
  missingId: {
    id = R.id.container_inform;
    ConstraintLayout containerInform = ViewBindings.findChildViewById(rootView, id);
    if (containerInform == null) {
      break missingId;
    }

    id = R.id.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      break missingId;
    }

    id = R.id.recv_channels;
    RecyclerView recvChannels = ViewBindings.findChildViewById(rootView, id);
    if (recvChannels == null) {
      break missingId;
    }

    // Sits between the lookups but performs none, so it cannot trigger the failure path. A root
    // that is not a SwipeRefreshLayout throws ClassCastException here instead.
    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

    id = R.id.tv_header_channels;
    TextView tvHeaderChannels = ViewBindings.findChildViewById(rootView, id);
    if (tvHeaderChannels == null) {
      break missingId;
    }

    // This is the last check, so reaching the return means all five lookups succeeded.
    id = R.id.tv_inform;
    TextView tvInform = ViewBindings.findChildViewById(rootView, id);
    if (tvInform == null) {
      break missingId;
    }

    return new FragmentConfChannelSelectionBinding((SwipeRefreshLayout) rootView, containerInform,
        progressBar, recvChannels, swipeRefresh, tvHeaderChannels, tvInform);
  }
  // id still holds the value from the failing lookup. For example, it is R.id.tv_header_channels
  // if the first three children were found and that one was not.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
