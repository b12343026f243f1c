/*
 * Gives typed, final references to every view of the item_video layout, so code that fills in a
 * video entry never has to look views up itself. Either inflate overload builds the view tree from
 * R.layout.item_video, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each required child by its ID in a fixed order, then passes them all to the private constructor,
 * which stores each one once. If any child is absent, no binding is built, and a
 * NullPointerException naming the first missing ID is thrown instead.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.calvolin.tedsuitemobile.R;
import com.calvolin.tedsuitemobile.presentation.components.TSMButton;

/**
 * Implementing ViewBinding lets code that holds only the interface type still reach the root view
 * through getRoot. Instances come only from bind, directly or through inflate, because the
 * constructor is private.
 */
public final class ItemVideoBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view that was given to bind, cast
     * to ConstraintLayout there.
     */
    private final ConstraintLayout rootView;

    /**
     * The section containers and their headers are plain references to views in the tree, so
     * changing their visibility or contents through these fields changes what is on screen.
     */
    public final ConstraintLayout channelAndFirmInfoContainer;

    public final TextView channelAndFirmInfoHeader;

    public final LinearLayout channelNameLayout;

    /**
     * Both ChipGroup fields are typed by their Material class, so callers can add or clear Chip
     * children directly without casting.
     */
    public final ChipGroup chipGroupCategories;

    /**
     * The scroll containers are held apart from the chip groups, and bind requires both, so a
     * layout that has only one of them fails with the other's ID.
     */
    public final HorizontalScrollView chipGroupCategoriesScrollContainer;

    public final ChipGroup chipGroupSentLabels;

    public final HorizontalScrollView chipGroupSentLabelsScrollContainer;

    public final LinearLayout contractNoLayout;

    /**
     * Like every field here, bind requires this view to exist in the layout, even if no caller
     * ever uses it.
     */
    public final TextView controlEmptyDataInformTV;

    public final ConstraintLayout controlInfoContainer;

    public final TextView controlInfoHeader;

    public final LinearLayout createdAtLayout;

    public final ConstraintLayout creatorInfoContainer;

    public final TextView creatorInfoHeader;

    /**
     * The data-prefixed TextViews match by name the label-prefixed TextViews and the
     * Layout-suffixed LinearLayouts, but the binding keeps no link between them, so any pairing is
     * up to the caller.
     */
    public final TextView dataChannelName;

    public final TextView dataContractNo;

    public final TextView dataCreatedAt;

    public final TextView dataFirmName;

    public final TextView dataPypNo;

    public final TextView dataTerminalName;

    public final TextView dataUsername;

    public final TextView dataVideoId;

    public final TextView dataWorkOrderNo;

    public final TextView dataWorkType;

    /**
     * The dividers are typed as plain View, so only View methods are available on them without a
     * cast, and bind accepts a view of any class under these IDs.
     */
    public final View divider1;

    public final View divider2;

    public final View divider3;

    public final View divider4;

    public final LinearLayout firmNameLayout;

    public final TextView labelChannelName;

    public final TextView labelContractNo;

    public final TextView labelCreated;

    public final TextView labelFirmName;

    public final TextView labelPypNo;

    public final TextView labelSentLabels;

    public final TextView labelTerminalName;

    public final TextView labelUsername;

    public final TextView labelVideoId;

    public final TextView labelWorkOrderNo;

    public final TextView labelWorkType;

    public final LinearLayout pypNoLayout;

    /**
     * Typed as the project's TSMButton rather than a platform button, so TSMButton members can be
     * reached without a cast.
     */
    public final TSMButton selectVideoBtn;

    public final LinearLayout terminalNameLayout;

    /**
     * This field is a Chip even though its name suggests a text view. Its ID in the layout is
     * text_view_video_status, the only ID here that is not spelled the same as its field.
     */
    public final Chip textViewVideoStatus;

    public final LinearLayout usernameLayout;

    public final LinearLayout videoIdLayout;

    public final ConstraintLayout videoInfoContainer;

    public final TextView videoInfoHeader;

    public final ConstraintLayout wfmInfoContainer;

    public final TextView wfmInfoHeader;

    public final LinearLayout workOrderNoLayout;

    public final LinearLayout workTypeLayout;

    /**
     * The parameters must stay in the same order as the argument list in bind. Many share the type
     * TextView, so a swapped pair would compile and silently wire the wrong views. Callers only
     * ever get fully bound instances, because bind reaches this constructor only after every
     * lookup has returned non-null.
     */
    private ItemVideoBinding(ConstraintLayout rootView,
            ConstraintLayout channelAndFirmInfoContainer, TextView channelAndFirmInfoHeader,
            LinearLayout channelNameLayout, ChipGroup chipGroupCategories,
            HorizontalScrollView chipGroupCategoriesScrollContainer, ChipGroup chipGroupSentLabels,
            HorizontalScrollView chipGroupSentLabelsScrollContainer, LinearLayout contractNoLayout,
            TextView controlEmptyDataInformTV, ConstraintLayout controlInfoContainer,
            TextView controlInfoHeader, LinearLayout createdAtLayout,
            ConstraintLayout creatorInfoContainer, TextView creatorInfoHeader,
            TextView dataChannelName, TextView dataContractNo, TextView dataCreatedAt,
            TextView dataFirmName, TextView dataPypNo, TextView dataTerminalName,
            TextView dataUsername, TextView dataVideoId, TextView dataWorkOrderNo,
            TextView dataWorkType, View divider1, View divider2, View divider3, View divider4,
            LinearLayout firmNameLayout, TextView labelChannelName, TextView labelContractNo,
            TextView labelCreated, TextView labelFirmName, TextView labelPypNo,
            TextView labelSentLabels, TextView labelTerminalName, TextView labelUsername,
            TextView labelVideoId, TextView labelWorkOrderNo, TextView labelWorkType,
            LinearLayout pypNoLayout, TSMButton selectVideoBtn, LinearLayout terminalNameLayout,
            Chip textViewVideoStatus, LinearLayout usernameLayout, LinearLayout videoIdLayout,
            ConstraintLayout videoInfoContainer, TextView videoInfoHeader,
            ConstraintLayout wfmInfoContainer, TextView wfmInfoHeader,
            LinearLayout workOrderNoLayout, LinearLayout workTypeLayout) {
        // Each field is assigned exactly once here and is final, so the references cannot change
        // for the life of the binding.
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
        this.pypNoLayout = pypNoLayout;
        this.selectVideoBtn = selectVideoBtn;
        this.terminalNameLayout = terminalNameLayout;
        this.textViewVideoStatus = textViewVideoStatus;
        this.usernameLayout = usernameLayout;
        this.videoIdLayout = videoIdLayout;
        this.videoInfoContainer = videoInfoContainer;
        this.videoInfoHeader = videoInfoHeader;
        this.wfmInfoContainer = wfmInfoContainer;
        this.wfmInfoHeader = wfmInfoHeader;
        this.workOrderNoLayout = workOrderNoLayout;
        this.workTypeLayout = workTypeLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the layout root gets no
     * parent-derived LayoutParams, and the returned view stays detached until the caller adds it
     * somewhere.
     */
    public static ItemVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent only decides whether the root is added to parent afterwards. Passing true
     * with a null parent makes the addView call fail on the null reference.
     */
    public static ItemVideoBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // false is always passed so that inflate returns the layout's own root rather than parent,
        // which is what bind needs. When parent is non-null, it is still used to generate the
        // root's LayoutParams.
        View root = inflater.inflate(R.layout.item_video, parent, false);
        if (attachToParent) {
            // Adding happens before bind, so if bind then throws, the root stays attached to
            // parent even though no binding is returned.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view from any source, not only from inflate, as long as it is a ConstraintLayout
     * that contains every required ID. Each call runs all the lookups again and returns a new
     * instance.
     */
    public static ItemVideoBinding bind(View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A break jumps to the statements after the block, while a complete run returns from
        // inside it, so the code after the block runs only when a view is missing.
        missingId: {
            id = R.id.channelAndFirmInfoContainer;
            // Lookups follow field order rather than layout order, so when several views are
            // missing, the one reported is the earliest here. For example, with both
            // channelNameLayout and divider1 absent, the message names channelNameLayout.
            ConstraintLayout channelAndFirmInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (channelAndFirmInfoContainer == null) {
                break missingId;
            }

            // Each step overwrites id before its lookup. That order matters, because a break
            // reports whatever id holds at that moment.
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

            id = R.id.pypNoLayout;
            LinearLayout pypNoLayout = ViewBindings.findChildViewById(rootView, id);
            if (pypNoLayout == null) {
                break missingId;
            }

            id = R.id.selectVideoBtn;
            // The inferred generic type turns this assignment into a cast to TSMButton, so a view
            // of another class under this ID fails here with ClassCastException, before the null
            // check and without the missing-view message.
            TSMButton selectVideoBtn = ViewBindings.findChildViewById(rootView, id);
            if (selectVideoBtn == null) {
                break missingId;
            }

            id = R.id.terminalNameLayout;
            LinearLayout terminalNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (terminalNameLayout == null) {
                break missingId;
            }

            id = R.id.text_view_video_status;
            // The Chip is found under its snake_case resource ID, so a missing status chip is
            // reported as text_view_video_status, not by the field name.
            Chip textViewVideoStatus = ViewBindings.findChildViewById(rootView, id);
            if (textViewVideoStatus == null) {
                break missingId;
            }

            id = R.id.usernameLayout;
            LinearLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
            if (usernameLayout == null) {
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

            // The cast makes bind fail with ClassCastException if the layout root is not a
            // ConstraintLayout. It runs only after all lookups succeed, so a missing child is
            // reported before a wrong root type. The argument order mirrors the constructor
            // parameters.
            return new ItemVideoBinding((ConstraintLayout) rootView, channelAndFirmInfoContainer,
                    channelAndFirmInfoHeader, channelNameLayout, chipGroupCategories,
                    chipGroupCategoriesScrollContainer, chipGroupSentLabels,
                    chipGroupSentLabelsScrollContainer, contractNoLayout, controlEmptyDataInformTV,
                    controlInfoContainer, controlInfoHeader, createdAtLayout, creatorInfoContainer,
                    creatorInfoHeader, dataChannelName, dataContractNo, dataCreatedAt, dataFirmName,
                    dataPypNo, dataTerminalName, dataUsername, dataVideoId, dataWorkOrderNo,
                    dataWorkType, divider1, divider2, divider3, divider4, firmNameLayout,
                    labelChannelName, labelContractNo, labelCreated, labelFirmName, labelPypNo,
                    labelSentLabels, labelTerminalName, labelUsername, labelVideoId,
                    labelWorkOrderNo, labelWorkType, pypNoLayout, selectVideoBtn,
                    terminalNameLayout, textViewVideoStatus, usernameLayout, videoIdLayout,
                    videoInfoContainer, videoInfoHeader, wfmInfoContainer, wfmInfoHeader,
                    workOrderNoLayout, workTypeLayout);
        }
        // getResourceName gives the full "package:type/entry" form. For example, a layout without
        // divider3 produces "Missing required view with ID:
        // com.calvolin.tedsuitemobile:id/divider3".
        String missingId = rootView.getResources().getResourceName(id);
        // This NullPointerException reports a layout that lacks a required view, not a null
        // argument. No binding exists at this point, so a caller that catches it has nothing
        // partly wired to clean up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
