/*
 * Binds the fragment_isg_categories layout, rooted in a ConstraintLayout, to two TSMButton
 * buttons, a LinearLayout, a RecyclerView and a header TextView. Callers either inflate the layout
 * or hand an existing tree to bind. bind resolves the five ids below the root in order and either
 * builds the binding or throws NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

public final class FragmentIsgCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel case forms of snake case ids, as btnOfflineRecord from
   * R.id.btn_offline_record, so the layout must be searched by the underscored id.
   */
  @NonNull
  public final TSMButton btnOfflineRecord;

  @NonNull
  public final TSMButton btnOnlineMeeting;

  @NonNull
  public final LinearLayout informLayout;

  /**
   * Typed as RecyclerView, so the view under recv_topics must be a RecyclerView or a subclass,
   * otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView recvTopics;

  @NonNull
  public final TextView tvHeaderTopics;

  private FragmentIsgCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TSMButton btnOfflineRecord, @NonNull TSMButton btnOnlineMeeting,
      @NonNull LinearLayout informLayout, @NonNull RecyclerView recvTopics,
      @NonNull TextView tvHeaderTopics) {
    this.rootView = rootView;
    this.btnOfflineRecord = btnOfflineRecord;
    this.btnOnlineMeeting = btnOnlineMeeting;
    this.informLayout = informLayout;
    this.recvTopics = recvTopics;
    this.tvHeaderTopics = tvHeaderTopics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIsgCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no LayoutParams until the root is added
    // somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIsgCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are separate steps, so attachToParent true needs a non-null parent
    // or addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_isg_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIsgCategoriesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.btn_offline_record;
      TSMButton btnOfflineRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflineRecord == null) {
        break missingId;
      }

      id = R.id.btn_online_meeting;
      TSMButton btnOnlineMeeting = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlineMeeting == null) {
        break missingId;
      }

      // This id is already camel case in the layout, so field name and id are spelled the same,
      // unlike the underscored ids around it.
      id = R.id.informLayout;
      LinearLayout informLayout = ViewBindings.findChildViewById(rootView, id);
      if (informLayout == null) {
        break missingId;
      }

      id = R.id.recv_topics;
      RecyclerView recvTopics = ViewBindings.findChildViewById(rootView, id);
      if (recvTopics == null) {
        break missingId;
      }

      id = R.id.tv_header_topics;
      TextView tvHeaderTopics = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTopics == null) {
        break missingId;
      }

      return new FragmentIsgCategoriesBinding((ConstraintLayout) rootView, btnOfflineRecord,
          btnOnlineMeeting, informLayout, recvTopics, tvHeaderTopics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
