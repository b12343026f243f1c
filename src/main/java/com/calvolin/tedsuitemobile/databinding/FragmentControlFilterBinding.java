/*
 * Wraps one inflated filter screen, whose root is a ScrollView, and exposes its required child
 * views as final public fields, each fixed once at construction. Callers either inflate the layout
 * resource through one of the two inflate overloads or hand an already inflated view to bind; both
 * paths end in bind. bind looks up every field's view by its resource id in a fixed order and
 * leaves a labeled block at the first lookup that returns null. Only when all lookups succeed does
 * it call the private constructor; otherwise it throws, naming the missing id, so no partly filled
 * binding is ever returned.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

/**
 * Pure holder of view references: it keeps no other state, registers no listeners and does no work
 * beyond the lookups in bind, so any behaviour for these views has to be attached by the code that
 * owns the binding.
 */
public final class FragmentControlFilterBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the passed view to ScrollView before
   * storing it here, so a layout whose root is another type fails in that cast rather than here.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The five CVText fields are looked up under ids spelled CV_text_1 to CV_text_5, so the Java
   * name and the resource id differ in case and underscores; renaming one side means updating the
   * matching lookup in bind.
   */
  @NonNull
  public final TextView CVText1;

  @NonNull
  public final TextView CVText2;

  @NonNull
  public final TextView CVText3;

  @NonNull
  public final TextView CVText4;

  @NonNull
  public final TextView CVText5;

  /**
   * Like the other fields whose names start with a capital letter, this keeps the spelling of its
   * resource id exactly, since the id VerificationStatusAndVideoTypeContainer is used unchanged in
   * bind.
   */
  @NonNull
  public final ConstraintLayout VerificationStatusAndVideoTypeContainer;

  @NonNull
  public final LinearLayout VerificationStatusContainer;

  @NonNull
  public final LinearLayout VerificationStatusSelectionLayout;

  /**
   * Declared as the app's own TSMButton type; the generic lookup in bind assigns its result to
   * this type, so a view under btnWfmFilter that is not a TSMButton fails with a
   * ClassCastException at that assignment instead of returning null.
   */
  @NonNull
  public final TSMButton btnWfmFilter;

  @NonNull
  public final LinearLayout categoryLayout;

  /**
   * Six ChipGroup fields follow in name order; each one is found by an id equal to its field name,
   * and bind treats a missing one the same as any other required view.
   */
  @NonNull
  public final ChipGroup chipGroupCategory;

  @NonNull
  public final ChipGroup chipGroupChannel;

  @NonNull
  public final ChipGroup chipGroupFirm;

  @NonNull
  public final ChipGroup chipGroupSuitability;

  @NonNull
  public final ChipGroup chipGroupVerificationStatus;

  @NonNull
  public final ChipGroup chipGroupVideoType;

  /**
   * Each HorizontalScrollView here has its own id; chipScrollView carries no suffix while the
   * others name a group, but nothing in this class links a scroll view to a chip group beyond the
   * shared naming.
   */
  @NonNull
  public final HorizontalScrollView chipScrollView;

  @NonNull
  public final HorizontalScrollView chipScrollViewChannel;

  @NonNull
  public final HorizontalScrollView chipScrollViewFirm;

  @NonNull
  public final HorizontalScrollView chipScrollViewSuitability;

  @NonNull
  public final HorizontalScrollView chipScrollViewVerificationStatus;

  @NonNull
  public final HorizontalScrollView chipScrollViewVideoType;

  @NonNull
  public final LinearLayout contractNoContainer;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final ConstraintLayout dateSelectionContainer;

  /**
   * The EditText fields give callers direct access to the text inputs; this class never reads or
   * writes their contents.
   */
  @NonNull
  public final EditText etContractNo;

  @NonNull
  public final EditText etEndDate;

  @NonNull
  public final EditText etStartDate;

  @NonNull
  public final EditText etTerminalName;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final LinearLayout firmContainer;

  @NonNull
  public final LinearLayout firmSelectionLayout;

  /**
   * Found under the id ic_channel with an underscore, unlike icFirm, icVerificationStatus and
   * icVideoType, whose ids match their field names.
   */
  @NonNull
  public final ImageView icChannel;

  @NonNull
  public final ImageView icFirm;

  @NonNull
  public final ImageView icVerificationStatus;

  @NonNull
  public final ImageView icVideoType;

  /**
   * linearLayout and linearLayout2 take their names straight from their resource ids, so the names
   * carry no meaning beyond matching those ids.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout suitabilityLayout;

  @NonNull
  public final ConstraintLayout terminalAndUsernameContainer;

  @NonNull
  public final LinearLayout terminalNameContainer;

  /**
   * Found under tv_category; tvChannel and tvSuitability use underscore ids in the same way, while
   * the other tv fields use ids equal to their names.
   */
  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvContractNo;

  @NonNull
  public final TextView tvFirm;

  @NonNull
  public final TextView tvLabelFirm;

  @NonNull
  public final TextView tvLabelVerificationStatus;

  @NonNull
  public final TextView tvLabelVideoType;

  @NonNull
  public final TextView tvSuitability;

  @NonNull
  public final TextView tvTerminalName;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVerificationStatus;

  @NonNull
  public final TextView tvVideoType;

  @NonNull
  public final LinearLayout usernameContainer;

  @NonNull
  public final LinearLayout videoTypeContainer;

  @NonNull
  public final LinearLayout videoTypeSelectionLayout;

  /**
   * Last field in the list, and also the last id checked in bind, so it is only reached when every
   * earlier lookup has already succeeded.
   */
  @NonNull
  public final ConstraintLayout wfmContainer;

  /**
   * Private so the only way to get an instance is through bind, which guarantees that every
   * argument is non-null; the parameter order must match the argument list at the end of bind
   * exactly, because many adjacent parameters share a type and a swap would still compile.
   */
  private FragmentControlFilterBinding(@NonNull ScrollView rootView, @NonNull TextView CVText1,
      @NonNull TextView CVText2, @NonNull TextView CVText3, @NonNull TextView CVText4,
      @NonNull TextView CVText5, @NonNull ConstraintLayout VerificationStatusAndVideoTypeContainer,
      @NonNull LinearLayout VerificationStatusContainer,
      @NonNull LinearLayout VerificationStatusSelectionLayout, @NonNull TSMButton btnWfmFilter,
      @NonNull LinearLayout categoryLayout, @NonNull ChipGroup chipGroupCategory,
      @NonNull ChipGroup chipGroupChannel, @NonNull ChipGroup chipGroupFirm,
      @NonNull ChipGroup chipGroupSuitability, @NonNull ChipGroup chipGroupVerificationStatus,
      @NonNull ChipGroup chipGroupVideoType, @NonNull HorizontalScrollView chipScrollView,
      @NonNull HorizontalScrollView chipScrollViewChannel,
      @NonNull HorizontalScrollView chipScrollViewFirm,
      @NonNull HorizontalScrollView chipScrollViewSuitability,
      @NonNull HorizontalScrollView chipScrollViewVerificationStatus,
      @NonNull HorizontalScrollView chipScrollViewVideoType,
      @NonNull LinearLayout contractNoContainer, @NonNull LinearLayout controlLayout,
      @NonNull ConstraintLayout dateSelectionContainer, @NonNull EditText etContractNo,
      @NonNull EditText etEndDate, @NonNull EditText etStartDate, @NonNull EditText etTerminalName,
      @NonNull EditText etUsername, @NonNull LinearLayout firmContainer,
      @NonNull LinearLayout firmSelectionLayout, @NonNull ImageView icChannel,
      @NonNull ImageView icFirm, @NonNull ImageView icVerificationStatus,
      @NonNull ImageView icVideoType, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout suitabilityLayout,
      @NonNull ConstraintLayout terminalAndUsernameContainer,
      @NonNull LinearLayout terminalNameContainer, @NonNull TextView tvCategory,
      @NonNull TextView tvChannel, @NonNull TextView tvContractNo, @NonNull TextView tvFirm,
      @NonNull TextView tvLabelFirm, @NonNull TextView tvLabelVerificationStatus,
      @NonNull TextView tvLabelVideoType, @NonNull TextView tvSuitability,
      @NonNull TextView tvTerminalName, @NonNull TextView tvUsername,
      @NonNull TextView tvVerificationStatus, @NonNull TextView tvVideoType,
      @NonNull LinearLayout usernameContainer, @NonNull LinearLayout videoTypeContainer,
      @NonNull LinearLayout videoTypeSelectionLayout, @NonNull ConstraintLayout wfmContainer) {
    // Each assignment copies one parameter into the field of the same name; since every field is
    // final, the references cannot be replaced after construction.
    this.rootView = rootView;
    this.CVText1 = CVText1;
    this.CVText2 = CVText2;
    this.CVText3 = CVText3;
    this.CVText4 = CVText4;
    this.CVText5 = CVText5;
    this.VerificationStatusAndVideoTypeContainer = VerificationStatusAndVideoTypeContainer;
    this.VerificationStatusContainer = VerificationStatusContainer;
    this.VerificationStatusSelectionLayout = VerificationStatusSelectionLayout;
    this.btnWfmFilter = btnWfmFilter;
    this.categoryLayout = categoryLayout;
    this.chipGroupCategory = chipGroupCategory;
    this.chipGroupChannel = chipGroupChannel;
    this.chipGroupFirm = chipGroupFirm;
    this.chipGroupSuitability = chipGroupSuitability;
    this.chipGroupVerificationStatus = chipGroupVerificationStatus;
    this.chipGroupVideoType = chipGroupVideoType;
    this.chipScrollView = chipScrollView;
    this.chipScrollViewChannel = chipScrollViewChannel;
    this.chipScrollViewFirm = chipScrollViewFirm;
    this.chipScrollViewSuitability = chipScrollViewSuitability;
    this.chipScrollViewVerificationStatus = chipScrollViewVerificationStatus;
    this.chipScrollViewVideoType = chipScrollViewVideoType;
    this.contractNoContainer = contractNoContainer;
    this.controlLayout = controlLayout;
    this.dateSelectionContainer = dateSelectionContainer;
    this.etContractNo = etContractNo;
    this.etEndDate = etEndDate;
    this.etStartDate = etStartDate;
    this.etTerminalName = etTerminalName;
    this.etUsername = etUsername;
    this.firmContainer = firmContainer;
    this.firmSelectionLayout = firmSelectionLayout;
    this.icChannel = icChannel;
    this.icFirm = icFirm;
    this.icVerificationStatus = icVerificationStatus;
    this.icVideoType = icVideoType;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.suitabilityLayout = suitabilityLayout;
    this.terminalAndUsernameContainer = terminalAndUsernameContainer;
    this.terminalNameContainer = terminalNameContainer;
    this.tvCategory = tvCategory;
    this.tvChannel = tvChannel;
    this.tvContractNo = tvContractNo;
    this.tvFirm = tvFirm;
    this.tvLabelFirm = tvLabelFirm;
    this.tvLabelVerificationStatus = tvLabelVerificationStatus;
    this.tvLabelVideoType = tvLabelVideoType;
    this.tvSuitability = tvSuitability;
    this.tvTerminalName = tvTerminalName;
    this.tvUsername = tvUsername;
    this.tvVerificationStatus = tvVerificationStatus;
    this.tvVideoType = tvVideoType;
    this.usernameContainer = usernameContainer;
    this.videoTypeContainer = videoTypeContainer;
    this.videoTypeSelectionLayout = videoTypeSelectionLayout;
    this.wfmContainer = wfmContainer;
  }

  /**
   * Narrows the return type from the interface's View to ScrollView, which Java allows for an
   * override, so callers get the scroll container without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same view passed to bind, not a copy.
    return rootView;
  }

  /**
   * Convenience overload: with a null parent the inflater has no container to build layout params
   * from, so the root's layout attributes are not turned into params until some later addView
   * supplies them.
   */
  @NonNull
  public static FragmentControlFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, the only combination where a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only as the context for layout params and, when attachToParent is true, as
   * the container to add the root to; passing attachToParent true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static FragmentControlFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent,
    // which bind needs as its search root; attaching is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_control_filter, parent, false);
    if (attachToParent) {
      // Adds the root after inflation, so it is attached to the parent before bind runs; a failure
      // in bind therefore leaves the view already in the parent.
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing a required id fails at inflation time
    // instead of later on first field access.
    return bind(root);
  }

  /**
   * Accepts any view, not only one inflated here, which lets callers bind a view created
   * elsewhere; the view's tree must contain all required ids and its root must be a ScrollView.
   */
  @NonNull
  public static FragmentControlFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be used to build the error message below.
    int id;
    // A labeled block instead of nested ifs: each null check breaks to the end of the block,
    // skipping the return and falling through to the throw, so one error path serves every
    // required view.
    missingId: {
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id; that null is the only failure signal checked here.
      id = R.id.CV_text_1;
      // The result is assigned to a typed local, so a view of the wrong type under this id
      // surfaces as a ClassCastException rather than as a missing id.
      TextView CVText1 = ViewBindings.findChildViewById(rootView, id);
      if (CVText1 == null) {
        break missingId;
      }

      id = R.id.CV_text_2;
      TextView CVText2 = ViewBindings.findChildViewById(rootView, id);
      if (CVText2 == null) {
        break missingId;
      }

      id = R.id.CV_text_3;
      TextView CVText3 = ViewBindings.findChildViewById(rootView, id);
      if (CVText3 == null) {
        break missingId;
      }

      id = R.id.CV_text_4;
      TextView CVText4 = ViewBindings.findChildViewById(rootView, id);
      if (CVText4 == null) {
        break missingId;
      }

      id = R.id.CV_text_5;
      TextView CVText5 = ViewBindings.findChildViewById(rootView, id);
      if (CVText5 == null) {
        break missingId;
      }

      id = R.id.VerificationStatusAndVideoTypeContainer;
      ConstraintLayout VerificationStatusAndVideoTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (VerificationStatusAndVideoTypeContainer == null) {
        break missingId;
      }

      id = R.id.VerificationStatusContainer;
      LinearLayout VerificationStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (VerificationStatusContainer == null) {
        break missingId;
      }

      id = R.id.VerificationStatusSelectionLayout;
      LinearLayout VerificationStatusSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (VerificationStatusSelectionLayout == null) {
        break missingId;
      }

      // Same pattern for the custom button; the error message for a missing btnWfmFilter would
      // name the id btnWfmFilter.
      id = R.id.btnWfmFilter;
      TSMButton btnWfmFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnWfmFilter == null) {
        break missingId;
      }

      id = R.id.categoryLayout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.chipGroupCategory;
      ChipGroup chipGroupCategory = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupCategory == null) {
        break missingId;
      }

      id = R.id.chipGroupChannel;
      ChipGroup chipGroupChannel = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupChannel == null) {
        break missingId;
      }

      id = R.id.chipGroupFirm;
      ChipGroup chipGroupFirm = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFirm == null) {
        break missingId;
      }

      id = R.id.chipGroupSuitability;
      ChipGroup chipGroupSuitability = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupSuitability == null) {
        break missingId;
      }

      id = R.id.chipGroupVerificationStatus;
      ChipGroup chipGroupVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupVerificationStatus == null) {
        break missingId;
      }

      id = R.id.chipGroupVideoType;
      ChipGroup chipGroupVideoType = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupVideoType == null) {
        break missingId;
      }

      id = R.id.chipScrollView;
      HorizontalScrollView chipScrollView = ViewBindings.findChildViewById(rootView, id);
      if (chipScrollView == null) {
        break missingId;
      }

      id = R.id.chipScrollViewChannel;
      HorizontalScrollView chipScrollViewChannel = ViewBindings.findChildViewById(rootView, id);
      if (chipScrollViewChannel == null) {
        break missingId;
      }

      id = R.id.chipScrollViewFirm;
      HorizontalScrollView chipScrollViewFirm = ViewBindings.findChildViewById(rootView, id);
      if (chipScrollViewFirm == null) {
        break missingId;
      }

      id = R.id.chipScrollViewSuitability;
      HorizontalScrollView chipScrollViewSuitability = ViewBindings.findChildViewById(rootView, id);
      if (chipScrollViewSuitability == null) {
        break missingId;
      }

      id = R.id.chipScrollViewVerificationStatus;
      HorizontalScrollView chipScrollViewVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (chipScrollViewVerificationStatus == null) {
        break missingId;
      }

      id = R.id.chipScrollViewVideoType;
      HorizontalScrollView chipScrollViewVideoType = ViewBindings.findChildViewById(rootView, id);
      if (chipScrollViewVideoType == null) {
        break missingId;
      }

      id = R.id.contractNoContainer;
      LinearLayout contractNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (contractNoContainer == null) {
        break missingId;
      }

      id = R.id.controlLayout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.dateSelectionContainer;
      ConstraintLayout dateSelectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectionContainer == null) {
        break missingId;
      }

      // The EditText lookups start here; for example, if a layout variant drops etEndDate, the
      // etContractNo lookup succeeds, the etEndDate one returns null, id stays equal to
      // R.id.etEndDate, and control jumps past the return.
      id = R.id.etContractNo;
      EditText etContractNo = ViewBindings.findChildViewById(rootView, id);
      if (etContractNo == null) {
        break missingId;
      }

      id = R.id.etEndDate;
      EditText etEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etEndDate == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      EditText etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.etTerminalName;
      EditText etTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (etTerminalName == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.firmContainer;
      LinearLayout firmContainer = ViewBindings.findChildViewById(rootView, id);
      if (firmContainer == null) {
        break missingId;
      }

      id = R.id.firmSelectionLayout;
      LinearLayout firmSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firmSelectionLayout == null) {
        break missingId;
      }

      // The field name and resource id differ here, so a search by field name will not find this
      // id in the layout.
      id = R.id.ic_channel;
      ImageView icChannel = ViewBindings.findChildViewById(rootView, id);
      if (icChannel == null) {
        break missingId;
      }

      id = R.id.icFirm;
      ImageView icFirm = ViewBindings.findChildViewById(rootView, id);
      if (icFirm == null) {
        break missingId;
      }

      id = R.id.icVerificationStatus;
      ImageView icVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (icVerificationStatus == null) {
        break missingId;
      }

      id = R.id.icVideoType;
      ImageView icVideoType = ViewBindings.findChildViewById(rootView, id);
      if (icVideoType == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.suitabilityLayout;
      LinearLayout suitabilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (suitabilityLayout == null) {
        break missingId;
      }

      id = R.id.terminalAndUsernameContainer;
      ConstraintLayout terminalAndUsernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (terminalAndUsernameContainer == null) {
        break missingId;
      }

      id = R.id.terminalNameContainer;
      LinearLayout terminalNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (terminalNameContainer == null) {
        break missingId;
      }

      // Another case where the id uses an underscore while the field uses camel case.
      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tvContractNo;
      TextView tvContractNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNo == null) {
        break missingId;
      }

      id = R.id.tvFirm;
      TextView tvFirm = ViewBindings.findChildViewById(rootView, id);
      if (tvFirm == null) {
        break missingId;
      }

      id = R.id.tvLabelFirm;
      TextView tvLabelFirm = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelFirm == null) {
        break missingId;
      }

      id = R.id.tvLabelVerificationStatus;
      TextView tvLabelVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVerificationStatus == null) {
        break missingId;
      }

      id = R.id.tvLabelVideoType;
      TextView tvLabelVideoType = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelVideoType == null) {
        break missingId;
      }

      id = R.id.tv_suitability;
      TextView tvSuitability = ViewBindings.findChildViewById(rootView, id);
      if (tvSuitability == null) {
        break missingId;
      }

      id = R.id.tvTerminalName;
      TextView tvTerminalName = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalName == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvVerificationStatus;
      TextView tvVerificationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationStatus == null) {
        break missingId;
      }

      id = R.id.tvVideoType;
      TextView tvVideoType = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoType == null) {
        break missingId;
      }

      id = R.id.usernameContainer;
      LinearLayout usernameContainer = ViewBindings.findChildViewById(rootView, id);
      if (usernameContainer == null) {
        break missingId;
      }

      id = R.id.videoTypeContainer;
      LinearLayout videoTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoTypeContainer == null) {
        break missingId;
      }

      id = R.id.videoTypeSelectionLayout;
      LinearLayout videoTypeSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoTypeSelectionLayout == null) {
        break missingId;
      }

      // Final required lookup; reaching the return below proves every earlier one was non-null.
      id = R.id.wfmContainer;
      ConstraintLayout wfmContainer = ViewBindings.findChildViewById(rootView, id);
      if (wfmContainer == null) {
        break missingId;
      }

      // The ScrollView cast comes only after all lookups, so a layout with both a missing id and a
      // wrong root type reports the missing id, not a ClassCastException.
      return new FragmentControlFilterBinding((ScrollView) rootView, CVText1, CVText2, CVText3,
          CVText4, CVText5, VerificationStatusAndVideoTypeContainer, VerificationStatusContainer,
          VerificationStatusSelectionLayout, btnWfmFilter, categoryLayout, chipGroupCategory,
          chipGroupChannel, chipGroupFirm, chipGroupSuitability, chipGroupVerificationStatus,
          chipGroupVideoType, chipScrollView, chipScrollViewChannel, chipScrollViewFirm,
          chipScrollViewSuitability, chipScrollViewVerificationStatus, chipScrollViewVideoType,
          contractNoContainer, controlLayout, dateSelectionContainer, etContractNo, etEndDate,
          etStartDate, etTerminalName, etUsername, firmContainer, firmSelectionLayout, icChannel,
          icFirm, icVerificationStatus, icVideoType, linearLayout, linearLayout2, suitabilityLayout,
          terminalAndUsernameContainer, terminalNameContainer, tvCategory, tvChannel, tvContractNo,
          tvFirm, tvLabelFirm, tvLabelVerificationStatus, tvLabelVideoType, tvSuitability,
          tvTerminalName, tvUsername, tvVerificationStatus, tvVideoType, usernameContainer,
          videoTypeContainer, videoTypeSelectionLayout, wfmContainer);
    }
    // Resolves the failing id back to its full resource name in package:type/entry form; in the
    // etEndDate example the result ends in id/etEndDate, which makes the message point at the
    // exact view to restore.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping the rule that a binding, once returned, has every
    // field non-null as the annotations state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
