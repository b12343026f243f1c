/*
 * Gives typed access to the views of the fragment_home layout so callers can reach them without
 * repeated id lookups. inflate builds the view tree from R.layout.fragment_home, can add it to a
 * parent, and hands the layout root to bind. bind looks up each id under that root and passes the
 * results to the private constructor, which only stores them. Views declared @Nullable are looked
 * up without a check and stay null when the tree has no such id. Every @NonNull view is checked,
 * and the first missing one makes bind throw a NullPointerException naming its resource.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;
import com.calvolin.tedsuitemobile.presentation.components.chart.LineChartView;
import com.calvolin.tedsuitemobile.presentation.feature.common.BorderProgressView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it was given to NestedScrollView
   * only after all lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Null whenever bind found no view with id borderProgressView; callers must check before use.
   */
  @Nullable
  public final BorderProgressView borderProgressView;

  /**
   * Field names follow the resource ids, but some ids are snake case (btn_offline_record for
   * btnOfflineRecord). Search for the id form when looking for the view in XML.
   */
  @Nullable
  public final TSMButton btnManuelUpload;

  @Nullable
  public final TSMButton btnOfflineRecord;

  @Nullable
  public final TSMButton btnOnlineMeeting;

  /**
   * First of the required views; bind stops before building the binding if this is absent, so it
   * is never null here.
   */
  @NonNull
  public final FrameLayout chartVideoControlStatus;

  @NonNull
  public final FrameLayout chartWorkOrderControlStatus;

  /**
   * The two circular bars and their percent text views are separate, required fields; updating one
   * does not touch the other.
   */
  @NonNull
  public final ProgressBar circularProgressBarVideoControlStatus;

  @NonNull
  public final ProgressBar circularProgressBarWorkOrderControlStatus;

  @NonNull
  public final LinearLayout containerChipAccident;

  @NonNull
  public final LinearLayout containerChipNotSuitable;

  @NonNull
  public final LinearLayout containerChipRisky;

  @NonNull
  public final LinearLayout containerChipSuitable;

  @NonNull
  public final ConstraintLayout containerDailyAnalysis;

  /**
   * Looked up with id container_emergency_confirmation and may be null, as may its header text
   * view tvHeaderEmergencyConfirmation.
   */
  @Nullable
  public final ConstraintLayout containerEmergencyConfirmation;

  /**
   * Optional like containerInform's text view tvInform (id tv_inform); the two are bound
   * independently, so either can be null without the other.
   */
  @Nullable
  public final ConstraintLayout containerInform;

  @NonNull
  public final ConstraintLayout containerMonthlyControlDetails;

  @NonNull
  public final ConstraintLayout containerMonthlyVideoControlStatus;

  @NonNull
  public final ConstraintLayout containerMonthlyWorkOrderControlStatus;

  @NonNull
  public final LinearLayout containerVideoCount;

  @NonNull
  public final LinearLayout containerVideoDuration;

  @NonNull
  public final LinearLayout containerWorkOrderCount;

  @NonNull
  public final ConstraintLayout containerYearlyVideoCountChart;

  /**
   * Optional, unlike the containers around it; bind never fails because of this view.
   */
  @Nullable
  public final ConstraintLayout creatorVideoUploadInfo;

  @NonNull
  public final TextView dataVideoCount;

  @NonNull
  public final TextView dataVideoDuration;

  @NonNull
  public final TextView dataWorkOrderCount;

  @NonNull
  public final TextView dateOfDailyAnalysis;

  @NonNull
  public final TextView dateOfMonthlyControlDetails;

  @NonNull
  public final TextView dateOfVideoControlStatus;

  @NonNull
  public final TextView dateOfWorkOrderControlStatus;

  @NonNull
  public final TextView headerDailyAnalysis;

  @NonNull
  public final TextView headerMonthlyControlDetails;

  @NonNull
  public final TextView headerVideoControlStatus;

  @NonNull
  public final TextView headerVideoCount;

  @NonNull
  public final TextView headerVideoDuration;

  @NonNull
  public final TextView headerWorkOrderControlStatus;

  @NonNull
  public final TextView headerWorkOrderCount;

  @NonNull
  public final TextView headerYearlyVideoCount;

  @NonNull
  public final ImageView icSignalInfo;

  @NonNull
  public final ImageView icUserIcon;

  @NonNull
  public final ImageView ivNetworkIndicator;

  /**
   * Optional; may be null even when the three buttons it might hold are present, since each is
   * looked up on its own.
   */
  @Nullable
  public final LinearLayout layoutButtons;

  /**
   * Optional RecyclerView (id recv_uploaded_videos); setting an adapter or layout manager needs a
   * null check first.
   */
  @Nullable
  public final RecyclerView recvUploadedVideos;

  /**
   * Both channel text views are optional and are found by snake-case ids tv_channel_name and
   * tv_channel_type.
   */
  @Nullable
  public final TextView tvChannelName;

  @Nullable
  public final TextView tvChannelType;

  @NonNull
  public final TextView tvChipAccident;

  @NonNull
  public final TextView tvChipNotSuitable;

  @NonNull
  public final TextView tvChipRisky;

  @NonNull
  public final TextView tvChipSuitable;

  /**
   * The records-info header and content views are optional and bound independently of each other.
   */
  @Nullable
  public final TextView tvContentRecordsInfo;

  @Nullable
  public final TextView tvHeaderEmergencyConfirmation;

  @Nullable
  public final TextView tvHeaderRecordsInfo;

  @Nullable
  public final TextView tvInform;

  /**
   * Required; bind fails with the id tvMainUserName if the tree lacks it.
   */
  @NonNull
  public final TextView tvMainUserName;

  @NonNull
  public final TextView tvMainUserRole;

  @NonNull
  public final TextView tvNetworkCondition;

  @NonNull
  public final TextView tvNetworkName;

  @NonNull
  public final TextView tvVideoControlPercent;

  @NonNull
  public final TextView tvWorkOrderControlPercent;

  @NonNull
  public final ConstraintLayout userAndNetworkInfo;

  /**
   * Last view bind checks, so a tree missing only this view still runs every other lookup before
   * failing.
   */
  @NonNull
  public final LineChartView videoMonthlyLineChart;

  /**
   * Only reached from bind after every required lookup succeeded; it stores the arguments
   * unchecked, so annotations on the parameters are not enforced here.
   */
  private FragmentHomeBinding(@NonNull NestedScrollView rootView,
      @Nullable BorderProgressView borderProgressView, @Nullable TSMButton btnManuelUpload,
      @Nullable TSMButton btnOfflineRecord, @Nullable TSMButton btnOnlineMeeting,
      @NonNull FrameLayout chartVideoControlStatus,
      @NonNull FrameLayout chartWorkOrderControlStatus,
      @NonNull ProgressBar circularProgressBarVideoControlStatus,
      @NonNull ProgressBar circularProgressBarWorkOrderControlStatus,
      @NonNull LinearLayout containerChipAccident, @NonNull LinearLayout containerChipNotSuitable,
      @NonNull LinearLayout containerChipRisky, @NonNull LinearLayout containerChipSuitable,
      @NonNull ConstraintLayout containerDailyAnalysis,
      @Nullable ConstraintLayout containerEmergencyConfirmation,
      @Nullable ConstraintLayout containerInform,
      @NonNull ConstraintLayout containerMonthlyControlDetails,
      @NonNull ConstraintLayout containerMonthlyVideoControlStatus,
      @NonNull ConstraintLayout containerMonthlyWorkOrderControlStatus,
      @NonNull LinearLayout containerVideoCount, @NonNull LinearLayout containerVideoDuration,
      @NonNull LinearLayout containerWorkOrderCount,
      @NonNull ConstraintLayout containerYearlyVideoCountChart,
      @Nullable ConstraintLayout creatorVideoUploadInfo, @NonNull TextView dataVideoCount,
      @NonNull TextView dataVideoDuration, @NonNull TextView dataWorkOrderCount,
      @NonNull TextView dateOfDailyAnalysis, @NonNull TextView dateOfMonthlyControlDetails,
      @NonNull TextView dateOfVideoControlStatus, @NonNull TextView dateOfWorkOrderControlStatus,
      @NonNull TextView headerDailyAnalysis, @NonNull TextView headerMonthlyControlDetails,
      @NonNull TextView headerVideoControlStatus, @NonNull TextView headerVideoCount,
      @NonNull TextView headerVideoDuration, @NonNull TextView headerWorkOrderControlStatus,
      @NonNull TextView headerWorkOrderCount, @NonNull TextView headerYearlyVideoCount,
      @NonNull ImageView icSignalInfo, @NonNull ImageView icUserIcon,
      @NonNull ImageView ivNetworkIndicator, @Nullable LinearLayout layoutButtons,
      @Nullable RecyclerView recvUploadedVideos, @Nullable TextView tvChannelName,
      @Nullable TextView tvChannelType, @NonNull TextView tvChipAccident,
      @NonNull TextView tvChipNotSuitable, @NonNull TextView tvChipRisky,
      @NonNull TextView tvChipSuitable, @Nullable TextView tvContentRecordsInfo,
      @Nullable TextView tvHeaderEmergencyConfirmation, @Nullable TextView tvHeaderRecordsInfo,
      @Nullable TextView tvInform, @NonNull TextView tvMainUserName,
      @NonNull TextView tvMainUserRole, @NonNull TextView tvNetworkCondition,
      @NonNull TextView tvNetworkName, @NonNull TextView tvVideoControlPercent,
      @NonNull TextView tvWorkOrderControlPercent, @NonNull ConstraintLayout userAndNetworkInfo,
      @NonNull LineChartView videoMonthlyLineChart) {
    // Each assignment keeps the reference bind found; the binding holds the same view objects that
    // sit in the tree.
    this.rootView = rootView;
    this.borderProgressView = borderProgressView;
    this.btnManuelUpload = btnManuelUpload;
    this.btnOfflineRecord = btnOfflineRecord;
    this.btnOnlineMeeting = btnOnlineMeeting;
    this.chartVideoControlStatus = chartVideoControlStatus;
    this.chartWorkOrderControlStatus = chartWorkOrderControlStatus;
    this.circularProgressBarVideoControlStatus = circularProgressBarVideoControlStatus;
    this.circularProgressBarWorkOrderControlStatus = circularProgressBarWorkOrderControlStatus;
    this.containerChipAccident = containerChipAccident;
    this.containerChipNotSuitable = containerChipNotSuitable;
    this.containerChipRisky = containerChipRisky;
    this.containerChipSuitable = containerChipSuitable;
    this.containerDailyAnalysis = containerDailyAnalysis;
    this.containerEmergencyConfirmation = containerEmergencyConfirmation;
    this.containerInform = containerInform;
    this.containerMonthlyControlDetails = containerMonthlyControlDetails;
    this.containerMonthlyVideoControlStatus = containerMonthlyVideoControlStatus;
    this.containerMonthlyWorkOrderControlStatus = containerMonthlyWorkOrderControlStatus;
    this.containerVideoCount = containerVideoCount;
    this.containerVideoDuration = containerVideoDuration;
    this.containerWorkOrderCount = containerWorkOrderCount;
    this.containerYearlyVideoCountChart = containerYearlyVideoCountChart;
    this.creatorVideoUploadInfo = creatorVideoUploadInfo;
    this.dataVideoCount = dataVideoCount;
    this.dataVideoDuration = dataVideoDuration;
    this.dataWorkOrderCount = dataWorkOrderCount;
    this.dateOfDailyAnalysis = dateOfDailyAnalysis;
    this.dateOfMonthlyControlDetails = dateOfMonthlyControlDetails;
    this.dateOfVideoControlStatus = dateOfVideoControlStatus;
    this.dateOfWorkOrderControlStatus = dateOfWorkOrderControlStatus;
    this.headerDailyAnalysis = headerDailyAnalysis;
    this.headerMonthlyControlDetails = headerMonthlyControlDetails;
    this.headerVideoControlStatus = headerVideoControlStatus;
    this.headerVideoCount = headerVideoCount;
    this.headerVideoDuration = headerVideoDuration;
    this.headerWorkOrderControlStatus = headerWorkOrderControlStatus;
    this.headerWorkOrderCount = headerWorkOrderCount;
    this.headerYearlyVideoCount = headerYearlyVideoCount;
    this.icSignalInfo = icSignalInfo;
    this.icUserIcon = icUserIcon;
    this.ivNetworkIndicator = ivNetworkIndicator;
    this.layoutButtons = layoutButtons;
    this.recvUploadedVideos = recvUploadedVideos;
    this.tvChannelName = tvChannelName;
    this.tvChannelType = tvChannelType;
    this.tvChipAccident = tvChipAccident;
    this.tvChipNotSuitable = tvChipNotSuitable;
    this.tvChipRisky = tvChipRisky;
    this.tvChipSuitable = tvChipSuitable;
    this.tvContentRecordsInfo = tvContentRecordsInfo;
    this.tvHeaderEmergencyConfirmation = tvHeaderEmergencyConfirmation;
    this.tvHeaderRecordsInfo = tvHeaderRecordsInfo;
    this.tvInform = tvInform;
    this.tvMainUserName = tvMainUserName;
    this.tvMainUserRole = tvMainUserRole;
    this.tvNetworkCondition = tvNetworkCondition;
    this.tvNetworkName = tvNetworkName;
    this.tvVideoControlPercent = tvVideoControlPercent;
    this.tvWorkOrderControlPercent = tvWorkOrderControlPercent;
    this.userAndNetworkInfo = userAndNetworkInfo;
    this.videoMonthlyLineChart = videoMonthlyLineChart;
  }

  /**
   * Returns the same NestedScrollView on every call; fragments usually return it from
   * onCreateView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Set once in the constructor, so this never returns null for a binding produced by bind.
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attach; without a parent, the
   * layout root's layout_ attributes have nothing to build LayoutParams from.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // attachToParent is false here, so the null parent is never used by addView.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because the view is then
   * added to it directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false as attachToRoot even when attaching, so LayoutInflater returns the layout root
    // itself rather than the parent, which is what bind needs; the parent still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done here with addView after inflation, keeping the returned view the layout
    // root in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  /**
   * Precondition: rootView is the root view of a fragment_home tree, whether inflated here or
   * elsewhere.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Views that are absent in some layout variants are looked up without a check;
    // any missing required view breaks out to the error below.
    int id;
    // Labeled block: every failed required lookup breaks out of it to the throw below, while
    // success returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // findChildViewById returns null when no matching view is under the root; the result is cast
      // to the declared type at this assignment, so a view with the right id but another class
      // throws ClassCastException instead of returning null.
      BorderProgressView borderProgressView = ViewBindings.findChildViewById(rootView, R.id.borderProgressView);

      TSMButton btnManuelUpload = ViewBindings.findChildViewById(rootView, R.id.btnManuelUpload);

      // Optional lookups pass the id straight in and do not update id, since a null here never
      // leads to the error path.
      TSMButton btnOfflineRecord = ViewBindings.findChildViewById(rootView, R.id.btn_offline_record);

      TSMButton btnOnlineMeeting = ViewBindings.findChildViewById(rootView, R.id.btn_online_meeting);

      // id is set before each required lookup so that, on a break, it still names the view that
      // was missing. Example: if containerChipRisky is absent, id holds R.id.containerChipRisky
      // and the message ends with a name of the form package:id/containerChipRisky.
      id = R.id.chartVideoControlStatus;
      FrameLayout chartVideoControlStatus = ViewBindings.findChildViewById(rootView, id);
      // A null here skips every later lookup, so only the first missing required view is ever
      // reported.
      if (chartVideoControlStatus == null) {
        break missingId;
      }

      id = R.id.chartWorkOrderControlStatus;
      FrameLayout chartWorkOrderControlStatus = ViewBindings.findChildViewById(rootView, id);
      if (chartWorkOrderControlStatus == null) {
        break missingId;
      }

      id = R.id.circularProgressBarVideoControlStatus;
      ProgressBar circularProgressBarVideoControlStatus = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBarVideoControlStatus == null) {
        break missingId;
      }

      id = R.id.circularProgressBarWorkOrderControlStatus;
      ProgressBar circularProgressBarWorkOrderControlStatus = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBarWorkOrderControlStatus == null) {
        break missingId;
      }

      id = R.id.containerChipAccident;
      LinearLayout containerChipAccident = ViewBindings.findChildViewById(rootView, id);
      if (containerChipAccident == null) {
        break missingId;
      }

      id = R.id.containerChipNotSuitable;
      LinearLayout containerChipNotSuitable = ViewBindings.findChildViewById(rootView, id);
      if (containerChipNotSuitable == null) {
        break missingId;
      }

      id = R.id.containerChipRisky;
      LinearLayout containerChipRisky = ViewBindings.findChildViewById(rootView, id);
      if (containerChipRisky == null) {
        break missingId;
      }

      id = R.id.containerChipSuitable;
      LinearLayout containerChipSuitable = ViewBindings.findChildViewById(rootView, id);
      if (containerChipSuitable == null) {
        break missingId;
      }

      id = R.id.containerDailyAnalysis;
      ConstraintLayout containerDailyAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (containerDailyAnalysis == null) {
        break missingId;
      }

      // Optional lookups between required ones leave id holding the previous required id, which is
      // harmless because the next required lookup reassigns it before any break.
      ConstraintLayout containerEmergencyConfirmation = ViewBindings.findChildViewById(rootView, R.id.container_emergency_confirmation);

      ConstraintLayout containerInform = ViewBindings.findChildViewById(rootView, R.id.container_inform);

      id = R.id.containerMonthlyControlDetails;
      ConstraintLayout containerMonthlyControlDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerMonthlyControlDetails == null) {
        break missingId;
      }

      id = R.id.containerMonthlyVideoControlStatus;
      ConstraintLayout containerMonthlyVideoControlStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerMonthlyVideoControlStatus == null) {
        break missingId;
      }

      id = R.id.containerMonthlyWorkOrderControlStatus;
      ConstraintLayout containerMonthlyWorkOrderControlStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerMonthlyWorkOrderControlStatus == null) {
        break missingId;
      }

      id = R.id.containerVideoCount;
      LinearLayout containerVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (containerVideoCount == null) {
        break missingId;
      }

      id = R.id.containerVideoDuration;
      LinearLayout containerVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (containerVideoDuration == null) {
        break missingId;
      }

      id = R.id.containerWorkOrderCount;
      LinearLayout containerWorkOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (containerWorkOrderCount == null) {
        break missingId;
      }

      id = R.id.containerYearlyVideoCountChart;
      ConstraintLayout containerYearlyVideoCountChart = ViewBindings.findChildViewById(rootView, id);
      if (containerYearlyVideoCountChart == null) {
        break missingId;
      }

      // Optional despite sitting among required containers; a null value is passed on to the
      // constructor.
      ConstraintLayout creatorVideoUploadInfo = ViewBindings.findChildViewById(rootView, R.id.creatorVideoUploadInfo);

      id = R.id.dataVideoCount;
      TextView dataVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (dataVideoCount == null) {
        break missingId;
      }

      id = R.id.dataVideoDuration;
      TextView dataVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (dataVideoDuration == null) {
        break missingId;
      }

      id = R.id.dataWorkOrderCount;
      TextView dataWorkOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (dataWorkOrderCount == null) {
        break missingId;
      }

      id = R.id.dateOfDailyAnalysis;
      TextView dateOfDailyAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (dateOfDailyAnalysis == null) {
        break missingId;
      }

      id = R.id.dateOfMonthlyControlDetails;
      TextView dateOfMonthlyControlDetails = ViewBindings.findChildViewById(rootView, id);
      if (dateOfMonthlyControlDetails == null) {
        break missingId;
      }

      id = R.id.dateOfVideoControlStatus;
      TextView dateOfVideoControlStatus = ViewBindings.findChildViewById(rootView, id);
      if (dateOfVideoControlStatus == null) {
        break missingId;
      }

      id = R.id.dateOfWorkOrderControlStatus;
      TextView dateOfWorkOrderControlStatus = ViewBindings.findChildViewById(rootView, id);
      if (dateOfWorkOrderControlStatus == null) {
        break missingId;
      }

      id = R.id.headerDailyAnalysis;
      TextView headerDailyAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (headerDailyAnalysis == null) {
        break missingId;
      }

      id = R.id.headerMonthlyControlDetails;
      TextView headerMonthlyControlDetails = ViewBindings.findChildViewById(rootView, id);
      if (headerMonthlyControlDetails == null) {
        break missingId;
      }

      id = R.id.headerVideoControlStatus;
      TextView headerVideoControlStatus = ViewBindings.findChildViewById(rootView, id);
      if (headerVideoControlStatus == null) {
        break missingId;
      }

      id = R.id.headerVideoCount;
      TextView headerVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (headerVideoCount == null) {
        break missingId;
      }

      id = R.id.headerVideoDuration;
      TextView headerVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (headerVideoDuration == null) {
        break missingId;
      }

      id = R.id.headerWorkOrderControlStatus;
      TextView headerWorkOrderControlStatus = ViewBindings.findChildViewById(rootView, id);
      if (headerWorkOrderControlStatus == null) {
        break missingId;
      }

      id = R.id.headerWorkOrderCount;
      TextView headerWorkOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (headerWorkOrderCount == null) {
        break missingId;
      }

      id = R.id.headerYearlyVideoCount;
      TextView headerYearlyVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (headerYearlyVideoCount == null) {
        break missingId;
      }

      id = R.id.icSignalInfo;
      ImageView icSignalInfo = ViewBindings.findChildViewById(rootView, id);
      if (icSignalInfo == null) {
        break missingId;
      }

      id = R.id.icUserIcon;
      ImageView icUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (icUserIcon == null) {
        break missingId;
      }

      id = R.id.ivNetworkIndicator;
      ImageView ivNetworkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkIndicator == null) {
        break missingId;
      }

      // The next four lookups are all optional and may each be null on their own.
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, R.id.layoutButtons);

      RecyclerView recvUploadedVideos = ViewBindings.findChildViewById(rootView, R.id.recv_uploaded_videos);

      TextView tvChannelName = ViewBindings.findChildViewById(rootView, R.id.tv_channel_name);

      TextView tvChannelType = ViewBindings.findChildViewById(rootView, R.id.tv_channel_type);

      // The four chip text views are required even though their containers are checked separately
      // above; both layers must be present.
      id = R.id.tvChipAccident;
      TextView tvChipAccident = ViewBindings.findChildViewById(rootView, id);
      if (tvChipAccident == null) {
        break missingId;
      }

      id = R.id.tvChipNotSuitable;
      TextView tvChipNotSuitable = ViewBindings.findChildViewById(rootView, id);
      if (tvChipNotSuitable == null) {
        break missingId;
      }

      id = R.id.tvChipRisky;
      TextView tvChipRisky = ViewBindings.findChildViewById(rootView, id);
      if (tvChipRisky == null) {
        break missingId;
      }

      id = R.id.tvChipSuitable;
      TextView tvChipSuitable = ViewBindings.findChildViewById(rootView, id);
      if (tvChipSuitable == null) {
        break missingId;
      }

      // Three more optional text views; none of them can send bind to the error path.
      TextView tvContentRecordsInfo = ViewBindings.findChildViewById(rootView, R.id.tvContentRecordsInfo);

      TextView tvHeaderEmergencyConfirmation = ViewBindings.findChildViewById(rootView, R.id.tv_header_emergency_confirmation);

      TextView tvHeaderRecordsInfo = ViewBindings.findChildViewById(rootView, R.id.tvHeaderRecordsInfo);

      TextView tvInform = ViewBindings.findChildViewById(rootView, R.id.tv_inform);

      id = R.id.tvMainUserName;
      TextView tvMainUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainUserName == null) {
        break missingId;
      }

      id = R.id.tvMainUserRole;
      TextView tvMainUserRole = ViewBindings.findChildViewById(rootView, id);
      if (tvMainUserRole == null) {
        break missingId;
      }

      id = R.id.tvNetworkCondition;
      TextView tvNetworkCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkCondition == null) {
        break missingId;
      }

      id = R.id.tvNetworkName;
      TextView tvNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkName == null) {
        break missingId;
      }

      id = R.id.tvVideoControlPercent;
      TextView tvVideoControlPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoControlPercent == null) {
        break missingId;
      }

      id = R.id.tvWorkOrderControlPercent;
      TextView tvWorkOrderControlPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkOrderControlPercent == null) {
        break missingId;
      }

      // Required container for the user and network views checked above; all of them must exist
      // for bind to succeed.
      id = R.id.userAndNetworkInfo;
      ConstraintLayout userAndNetworkInfo = ViewBindings.findChildViewById(rootView, id);
      if (userAndNetworkInfo == null) {
        break missingId;
      }

      id = R.id.videoMonthlyLineChart;
      LineChartView videoMonthlyLineChart = ViewBindings.findChildViewById(rootView, id);
      if (videoMonthlyLineChart == null) {
        break missingId;
      }

      // Reached only when every checked lookup was non-null; the cast of rootView happens last,
      // after all lookups.
      return new FragmentHomeBinding((NestedScrollView) rootView, borderProgressView,
          btnManuelUpload, btnOfflineRecord, btnOnlineMeeting, chartVideoControlStatus,
          chartWorkOrderControlStatus, circularProgressBarVideoControlStatus,
          circularProgressBarWorkOrderControlStatus, containerChipAccident, containerChipNotSuitable,
          containerChipRisky, containerChipSuitable, containerDailyAnalysis,
          containerEmergencyConfirmation, containerInform, containerMonthlyControlDetails,
          containerMonthlyVideoControlStatus, containerMonthlyWorkOrderControlStatus,
          containerVideoCount, containerVideoDuration, containerWorkOrderCount,
          containerYearlyVideoCountChart, creatorVideoUploadInfo, dataVideoCount, dataVideoDuration,
          dataWorkOrderCount, dateOfDailyAnalysis, dateOfMonthlyControlDetails,
          dateOfVideoControlStatus, dateOfWorkOrderControlStatus, headerDailyAnalysis,
          headerMonthlyControlDetails, headerVideoControlStatus, headerVideoCount,
          headerVideoDuration, headerWorkOrderControlStatus, headerWorkOrderCount,
          headerYearlyVideoCount, icSignalInfo, icUserIcon, ivNetworkIndicator, layoutButtons,
          recvUploadedVideos, tvChannelName, tvChannelType, tvChipAccident, tvChipNotSuitable,
          tvChipRisky, tvChipSuitable, tvContentRecordsInfo, tvHeaderEmergencyConfirmation,
          tvHeaderRecordsInfo, tvInform, tvMainUserName, tvMainUserRole, tvNetworkCondition,
          tvNetworkName, tvVideoControlPercent, tvWorkOrderControlPercent, userAndNetworkInfo,
          videoMonthlyLineChart);
    }
    // Every break is preceded by an assignment to id, so this always names the view that was
    // absent, as a full resource name like package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means callers never receive a binding with a
    // null required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
