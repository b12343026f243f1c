/*
 * Wraps the view tree of R.layout.fragment_video_detail, whose root must be a ScrollView, and
 * exposes each required descendant as a non-null final field so callers skip repeated id lookups.
 * Callers get an instance from inflate, which inflates the layout, attaches it to a parent if
 * asked, and hands the root to bind. bind looks up every id under that root in a fixed order and
 * builds the object only when all of them are found. If any id is absent it throws a
 * NullPointerException naming that id's resource, so a partly filled binding is never returned. An
 * instance holds view references only and never changes after construction.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.calvolin.tedsuitemobile.R;

/**
 * Implementing ViewBinding lets code that knows only the interface still reach the root through
 * getRoot.
 */
public final class FragmentVideoDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its type is ScrollView because bind casts the
   * root it receives to that type before construction.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This is one of five ConstraintLayout sections that each pair with a header TextView of the
   * same stem, such as channelAndFirmInfoContainer with channelAndFirmInfoHeader. The binding only
   * holds these references and does not link a container to its header.
   */
  @NonNull
  public final ConstraintLayout channelAndFirmInfoContainer;

  @NonNull
  public final TextView channelAndFirmInfoHeader;

  @NonNull
  public final LinearLayout channelNameLayout;

  /**
   * The chip group and the HorizontalScrollView below are looked up by their own ids, so neither
   * reference is reached through the other.
   */
  @NonNull
  public final ChipGroup chipGroupCategories;

  @NonNull
  public final HorizontalScrollView chipGroupCategoriesScrollContainer;

  @NonNull
  public final ChipGroup chipGroupSentLabels;

  @NonNull
  public final HorizontalScrollView chipGroupSentLabelsScrollContainer;

  @NonNull
  public final LinearLayout contractNoLayout;

  /**
   * Looked up like every other field, so the layout must declare this TextView even in states
   * where it is never shown.
   */
  @NonNull
  public final TextView controlEmptyDataInformTV;

  @NonNull
  public final ConstraintLayout controlInfoContainer;

  @NonNull
  public final TextView controlInfoHeader;

  @NonNull
  public final LinearLayout createdAtLayout;

  @NonNull
  public final ConstraintLayout creatorInfoContainer;

  @NonNull
  public final TextView creatorInfoHeader;

  /**
   * One of ten data TextViews, dataChannelName through dataWorkType. Each has a LinearLayout field
   * with the same stem, such as channelNameLayout. Every label matches a data stem except
   * labelCreated, which sits beside dataCreatedAt, and labelSentLabels, which has no data field.
   */
  @NonNull
  public final TextView dataChannelName;

  @NonNull
  public final TextView dataContractNo;

  @NonNull
  public final TextView dataCreatedAt;

  @NonNull
  public final TextView dataFirmName;

  @NonNull
  public final TextView dataPypNo;

  @NonNull
  public final TextView dataTerminalName;

  @NonNull
  public final TextView dataUsername;

  @NonNull
  public final TextView dataVideoId;

  @NonNull
  public final TextView dataWorkOrderNo;

  @NonNull
  public final TextView dataWorkType;

  /**
   * The four dividers are typed as plain View, so callers get only View methods on them. The
   * layout may declare any View subclass under these ids.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final LinearLayout firmNameLayout;

  @NonNull
  public final TextView labelChannelName;

  @NonNull
  public final TextView labelContractNo;

  @NonNull
  public final TextView labelCreated;

  @NonNull
  public final TextView labelFirmName;

  @NonNull
  public final TextView labelPypNo;

  /**
   * Has no data TextView partner. By name it sits beside chipGroupSentLabels, but the binding does
   * not relate the two.
   */
  @NonNull
  public final TextView labelSentLabels;

  @NonNull
  public final TextView labelTerminalName;

  @NonNull
  public final TextView labelUsername;

  @NonNull
  public final TextView labelVideoId;

  @NonNull
  public final TextView labelWorkOrderNo;

  @NonNull
  public final TextView labelWorkType;

  /**
   * The field name differs from its resource id, player_view, which bind maps to this field.
   * Renaming that id in the layout means changing bind too.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout pypNoLayout;

  @NonNull
  public final LinearLayout terminalNameLayout;

  /**
   * Typed as Chip despite its name and bound from R.id.text_view_video_status. The layout must
   * declare a Chip or a subclass there, or the typed assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final Chip textViewVideoStatus;

  @NonNull
  public final LinearLayout usernameLayout;

  /**
   * The only ConstraintLayout field here without a matching header field.
   */
  @NonNull
  public final ConstraintLayout videoDetailsTopContainer;

  @NonNull
  public final LinearLayout videoIdLayout;

  @NonNull
  public final ConstraintLayout videoInfoContainer;

  @NonNull
  public final TextView videoInfoHeader;

  @NonNull
  public final ConstraintLayout wfmInfoContainer;

  @NonNull
  public final TextView wfmInfoHeader;

  @NonNull
  public final LinearLayout workOrderNoLayout;

  @NonNull
  public final LinearLayout workTypeLayout;

  /**
   * Private, so bind is the only way to create an instance, and every field is known non-null when
   * set. Many parameters share a type, TextView most of all. Swapping two of them here or in the
   * call at the end of bind would still compile but would bind the wrong views.
   */
  private FragmentVideoDetailBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout channelAndFirmInfoContainer,
      @NonNull TextView channelAndFirmInfoHeader, @NonNull LinearLayout channelNameLayout,
      @NonNull ChipGroup chipGroupCategories,
      @NonNull HorizontalScrollView chipGroupCategoriesScrollContainer,
      @NonNull ChipGroup chipGroupSentLabels,
      @NonNull HorizontalScrollView chipGroupSentLabelsScrollContainer,
      @NonNull LinearLayout contractNoLayout, @NonNull TextView controlEmptyDataInformTV,
      @NonNull ConstraintLayout controlInfoContainer, @NonNull TextView controlInfoHeader,
      @NonNull LinearLayout createdAtLayout, @NonNull ConstraintLayout creatorInfoContainer,
      @NonNull TextView creatorInfoHeader, @NonNull TextView dataChannelName,
      @NonNull TextView dataContractNo, @NonNull TextView dataCreatedAt,
      @NonNull TextView dataFirmName, @NonNull TextView dataPypNo,
      @NonNull TextView dataTerminalName, @NonNull TextView dataUsername,
      @NonNull TextView dataVideoId, @NonNull TextView dataWorkOrderNo,
      @NonNull TextView dataWorkType, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View divider4, @NonNull LinearLayout firmNameLayout,
      @NonNull TextView labelChannelName, @NonNull TextView labelContractNo,
      @NonNull TextView labelCreated, @NonNull TextView labelFirmName, @NonNull TextView labelPypNo,
      @NonNull TextView labelSentLabels, @NonNull TextView labelTerminalName,
      @NonNull TextView labelUsername, @NonNull TextView labelVideoId,
      @NonNull TextView labelWorkOrderNo, @NonNull TextView labelWorkType,
      @NonNull PlayerView playerView, @NonNull LinearLayout pypNoLayout,
      @NonNull LinearLayout terminalNameLayout, @NonNull Chip textViewVideoStatus,
      @NonNull LinearLayout usernameLayout, @NonNull ConstraintLayout videoDetailsTopContainer,
      @NonNull LinearLayout videoIdLayout, @NonNull ConstraintLayout videoInfoContainer,
      @NonNull TextView videoInfoHeader, @NonNull ConstraintLayout wfmInfoContainer,
      @NonNull TextView wfmInfoHeader, @NonNull LinearLayout workOrderNoLayout,
      @NonNull LinearLayout workTypeLayout) {
    // Each assignment copies the reference only. The views stay owned by the inflated tree, and
    // the binding keeps them reachable for as long as it lives.
    this.rootView = rootView;
    this.channelAndFirmInfoContainer = channelAndFirmInfoContainer;
    this.channelAndFirmInfoHeader = channelAndFirmInfoHeader;
    this.channelNameLayout = channelNameLayout;
    this.chipGroupCategories = chipGroupCategories;
    this.chipGroupCategoriesScrollContainer = chipGroupCategoriesScrollContainer;
    this.chipGroupSentLabels = chipGroupSentLabels;
    this.chipGroupSentLabelsScrollContainer = chipGroupSentLabelsScrollContainer;
    this.contractNoLayout = contractNoLayout;
    this.controlEmptyDataInformTV = controlEmptyDataInformTV;
    this.controlInfoContainer = controlInfoContainer;
    this.controlInfoHeader = controlInfoHeader;
    this.createdAtLayout = createdAtLayout;
    this.creatorInfoContainer = creatorInfoContainer;
    this.creatorInfoHeader = creatorInfoHeader;
    this.dataChannelName = dataChannelName;
    this.dataContractNo = dataContractNo;
    this.dataCreatedAt = dataCreatedAt;
    this.dataFirmName = dataFirmName;
    this.dataPypNo = dataPypNo;
    this.dataTerminalName = dataTerminalName;
    this.dataUsername = dataUsername;
    this.dataVideoId = dataVideoId;
    this.dataWorkOrderNo = dataWorkOrderNo;
    this.dataWorkType = dataWorkType;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.firmNameLayout = firmNameLayout;
    this.labelChannelName = labelChannelName;
    this.labelContractNo = labelContractNo;
    this.labelCreated = labelCreated;
    this.labelFirmName = labelFirmName;
    this.labelPypNo = labelPypNo;
    this.labelSentLabels = labelSentLabels;
    this.labelTerminalName = labelTerminalName;
    this.labelUsername = labelUsername;
    this.labelVideoId = labelVideoId;
    this.labelWorkOrderNo = labelWorkOrderNo;
    this.labelWorkType = labelWorkType;
    this.playerView = playerView;
    this.pypNoLayout = pypNoLayout;
    this.terminalNameLayout = terminalNameLayout;
    this.textViewVideoStatus = textViewVideoStatus;
    this.usernameLayout = usernameLayout;
    this.videoDetailsTopContainer = videoDetailsTopContainer;
    this.videoIdLayout = videoIdLayout;
    this.videoInfoContainer = videoInfoContainer;
    this.videoInfoHeader = videoInfoHeader;
    this.wfmInfoContainer = wfmInfoContainer;
    this.wfmInfoHeader = wfmInfoHeader;
    this.workOrderNoLayout = workOrderNoLayout;
    this.workTypeLayout = workTypeLayout;
  }

  /**
   * Returns the same root that bind received. The covariant return type narrows ViewBinding's View
   * to ScrollView, so callers can use ScrollView methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_ attributes, which need a parent to resolve, are not
   * applied to it.
   */
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from that parent's type.
    // attachToRoot is always false here, so attaching is done only by the explicit addView below
    // and only when asked.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view throws only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView should be the root inflated from this layout. Every id is looked up under it, and it
   * is then cast to ScrollView. A root of another type fails with a ClassCastException, but only
   * after every lookup succeeds.
   */
  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // On success the block ends in a return, so control reaches the code after it only through a
    // break. When several views are missing, the first one checked is reported. For example, if
    // divider2 and labelVideoId are both absent, divider2 is named because it is checked earlier.
    missingId: {
      // id is set before each lookup and is not touched after a failed check. At the break it
      // therefore still holds the id that was not found.
      id = R.id.channelAndFirmInfoContainer;
      ConstraintLayout channelAndFirmInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (channelAndFirmInfoContainer == null) {
        break missingId;
      }

      id = R.id.channelAndFirmInfoHeader;
      TextView channelAndFirmInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (channelAndFirmInfoHeader == null) {
        break missingId;
      }

      id = R.id.channelNameLayout;
      LinearLayout channelNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelNameLayout == null) {
        break missingId;
      }

      id = R.id.chipGroupCategories;
      ChipGroup chipGroupCategories = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupCategories == null) {
        break missingId;
      }

      id = R.id.chipGroupCategoriesScrollContainer;
      HorizontalScrollView chipGroupCategoriesScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupCategoriesScrollContainer == null) {
        break missingId;
      }

      id = R.id.chipGroupSentLabels;
      ChipGroup chipGroupSentLabels = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSentLabels == null) {
        break missingId;
      }

      id = R.id.chipGroupSentLabelsScrollContainer;
      HorizontalScrollView chipGroupSentLabelsScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSentLabelsScrollContainer == null) {
        break missingId;
      }

      id = R.id.contractNoLayout;
      LinearLayout contractNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (contractNoLayout == null) {
        break missingId;
      }

      id = R.id.controlEmptyDataInformTV;
      TextView controlEmptyDataInformTV = ViewBindings.findChildViewById(rootView, id);
      if (controlEmptyDataInformTV == null) {
        break missingId;
      }

      id = R.id.controlInfoContainer;
      ConstraintLayout controlInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (controlInfoContainer == null) {
        break missingId;
      }

      id = R.id.controlInfoHeader;
      TextView controlInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (controlInfoHeader == null) {
        break missingId;
      }

      id = R.id.createdAtLayout;
      LinearLayout createdAtLayout = ViewBindings.findChildViewById(rootView, id);
      if (createdAtLayout == null) {
        break missingId;
      }

      id = R.id.creatorInfoContainer;
      ConstraintLayout creatorInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (creatorInfoContainer == null) {
        break missingId;
      }

      id = R.id.creatorInfoHeader;
      TextView creatorInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (creatorInfoHeader == null) {
        break missingId;
      }

      id = R.id.dataChannelName;
      TextView dataChannelName = ViewBindings.findChildViewById(rootView, id);
      if (dataChannelName == null) {
        break missingId;
      }

      id = R.id.dataContractNo;
      TextView dataContractNo = ViewBindings.findChildViewById(rootView, id);
      if (dataContractNo == null) {
        break missingId;
      }

      id = R.id.dataCreatedAt;
      TextView dataCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (dataCreatedAt == null) {
        break missingId;
      }

      id = R.id.dataFirmName;
      TextView dataFirmName = ViewBindings.findChildViewById(rootView, id);
      if (dataFirmName == null) {
        break missingId;
      }

      id = R.id.dataPypNo;
      TextView dataPypNo = ViewBindings.findChildViewById(rootView, id);
      if (dataPypNo == null) {
        break missingId;
      }

      id = R.id.dataTerminalName;
      TextView dataTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (dataTerminalName == null) {
        break missingId;
      }

      id = R.id.dataUsername;
      TextView dataUsername = ViewBindings.findChildViewById(rootView, id);
      if (dataUsername == null) {
        break missingId;
      }

      id = R.id.dataVideoId;
      TextView dataVideoId = ViewBindings.findChildViewById(rootView, id);
      if (dataVideoId == null) {
        break missingId;
      }

      id = R.id.dataWorkOrderNo;
      TextView dataWorkOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (dataWorkOrderNo == null) {
        break missingId;
      }

      id = R.id.dataWorkType;
      TextView dataWorkType = ViewBindings.findChildViewById(rootView, id);
      if (dataWorkType == null) {
        break missingId;
      }

      // These four lookups assign to plain View, so any View found under the id passes the type
      // check.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.firmNameLayout;
      LinearLayout firmNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firmNameLayout == null) {
        break missingId;
      }

      id = R.id.labelChannelName;
      TextView labelChannelName = ViewBindings.findChildViewById(rootView, id);
      if (labelChannelName == null) {
        break missingId;
      }

      id = R.id.labelContractNo;
      TextView labelContractNo = ViewBindings.findChildViewById(rootView, id);
      if (labelContractNo == null) {
        break missingId;
      }

      id = R.id.labelCreated;
      TextView labelCreated = ViewBindings.findChildViewById(rootView, id);
      if (labelCreated == null) {
        break missingId;
      }

      id = R.id.labelFirmName;
      TextView labelFirmName = ViewBindings.findChildViewById(rootView, id);
      if (labelFirmName == null) {
        break missingId;
      }

      id = R.id.labelPypNo;
      TextView labelPypNo = ViewBindings.findChildViewById(rootView, id);
      if (labelPypNo == null) {
        break missingId;
      }

      id = R.id.labelSentLabels;
      TextView labelSentLabels = ViewBindings.findChildViewById(rootView, id);
      if (labelSentLabels == null) {
        break missingId;
      }

      id = R.id.labelTerminalName;
      TextView labelTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (labelTerminalName == null) {
        break missingId;
      }

      id = R.id.labelUsername;
      TextView labelUsername = ViewBindings.findChildViewById(rootView, id);
      if (labelUsername == null) {
        break missingId;
      }

      id = R.id.labelVideoId;
      TextView labelVideoId = ViewBindings.findChildViewById(rootView, id);
      if (labelVideoId == null) {
        break missingId;
      }

      id = R.id.labelWorkOrderNo;
      TextView labelWorkOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (labelWorkOrderNo == null) {
        break missingId;
      }

      id = R.id.labelWorkType;
      TextView labelWorkType = ViewBindings.findChildViewById(rootView, id);
      if (labelWorkType == null) {
        break missingId;
      }

      // This lookup uses the snake_case id player_view, while the field uses camel case.
      // Reordering or renaming these steps changes which id a failure reports.
      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.pypNoLayout;
      LinearLayout pypNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (pypNoLayout == null) {
        break missingId;
      }

      id = R.id.terminalNameLayout;
      LinearLayout terminalNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (terminalNameLayout == null) {
        break missingId;
      }

      // The result is assigned to a Chip. A view of another type under this id throws a
      // ClassCastException here instead of taking the missing-view path.
      id = R.id.text_view_video_status;
      Chip textViewVideoStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoStatus == null) {
        break missingId;
      }

      id = R.id.usernameLayout;
      LinearLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.videoDetailsTopContainer;
      ConstraintLayout videoDetailsTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoDetailsTopContainer == null) {
        break missingId;
      }

      id = R.id.videoIdLayout;
      LinearLayout videoIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoIdLayout == null) {
        break missingId;
      }

      id = R.id.videoInfoContainer;
      ConstraintLayout videoInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoContainer == null) {
        break missingId;
      }

      id = R.id.videoInfoHeader;
      TextView videoInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoHeader == null) {
        break missingId;
      }

      id = R.id.wfmInfoContainer;
      ConstraintLayout wfmInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (wfmInfoContainer == null) {
        break missingId;
      }

      id = R.id.wfmInfoHeader;
      TextView wfmInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (wfmInfoHeader == null) {
        break missingId;
      }

      id = R.id.workOrderNoLayout;
      LinearLayout workOrderNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (workOrderNoLayout == null) {
        break missingId;
      }

      id = R.id.workTypeLayout;
      LinearLayout workTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (workTypeLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one. Reaching this line means
      // all fifty-three lookups returned non-null views.
      return new FragmentVideoDetailBinding((ScrollView) rootView, channelAndFirmInfoContainer,
          channelAndFirmInfoHeader, channelNameLayout, chipGroupCategories,
          chipGroupCategoriesScrollContainer, chipGroupSentLabels,
          chipGroupSentLabelsScrollContainer, contractNoLayout, controlEmptyDataInformTV,
          controlInfoContainer, controlInfoHeader, createdAtLayout, creatorInfoContainer,
          creatorInfoHeader, dataChannelName, dataContractNo, dataCreatedAt, dataFirmName,
          dataPypNo, dataTerminalName, dataUsername, dataVideoId, dataWorkOrderNo, dataWorkType,
          divider1, divider2, divider3, divider4, firmNameLayout, labelChannelName, labelContractNo,
          labelCreated, labelFirmName, labelPypNo, labelSentLabels, labelTerminalName, labelUsername,
          labelVideoId, labelWorkOrderNo, labelWorkType, playerView, pypNoLayout, terminalNameLayout,
          textViewVideoStatus, usernameLayout, videoDetailsTopContainer, videoIdLayout,
          videoInfoContainer, videoInfoHeader, wfmInfoContainer, wfmInfoHeader, workOrderNoLayout,
          workTypeLayout);
    }
    // getResourceName returns the full package:type/entry form, so a missing divider2 yields a
    // name ending in id/divider2. This gives a readable message where a raw integer id would not.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need not declare it. No binding
    // object exists when it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
