/*
 * Wraps the fragment_video_list layout and keeps final references to its RecyclerView, TextView
 * and ProgressBar, so callers reach them without repeated lookups. Control runs one way. Either
 * inflate overload turns the layout resource into a view tree and passes its root to bind. bind
 * looks up each required child by ID and calls the private constructor only when all are found. A
 * missing child ends in a NullPointerException naming its resource, instead of a partly filled
 * binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

public final class FragmentVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewVideoList;

  @NonNull
  public final TextView tvNoResults;

  @NonNull
  public final ProgressBar videoListLoadingProgressBar;

  private FragmentVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewVideoList, @NonNull TextView tvNoResults,
      @NonNull ProgressBar videoListLoadingProgressBar) {
    this.rootView = rootView;
    this.recyclerViewVideoList = recyclerViewVideoList;
    this.tvNoResults = tvNoResults;
    this.videoListLoadingProgressBar = videoListLoadingProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from a container, so its layout_
    // attributes take effect only once some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the ID that was not found.
    int id;
    // id is reassigned before each lookup, so at a break it holds the one that failed. For
    // example, if recycler_view_video_list is found but tv_no_results is not, the message names
    // tv_no_results and the progress bar is never searched.
    missingId: {
      id = R.id.recycler_view_video_list;
      RecyclerView recyclerViewVideoList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideoList == null) {
        break missingId;
      }

      id = R.id.tv_no_results;
      TextView tvNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResults == null) {
        break missingId;
      }

      id = R.id.videoListLoadingProgressBar;
      ProgressBar videoListLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoListLoadingProgressBar == null) {
        break missingId;
      }

      return new FragmentVideoListBinding((ConstraintLayout) rootView, recyclerViewVideoList,
          tvNoResults, videoListLoadingProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
