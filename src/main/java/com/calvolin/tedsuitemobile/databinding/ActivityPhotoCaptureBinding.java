/*
 * Binds the activity_photo_capture layout into final typed fields: a TextureView preview, its
 * border, and top and bottom overlays with close, shutter and switch controls. The inflate
 * overloads create the layout and delegate to bind. bind looks up each child by ID in a fixed
 * order and throws with the resource name of the first one missing. The layout's top view is cast
 * to ConstraintLayout and stored twice, as rootView and as photoCaptureRoot.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

/**
 * Every public field is final and non-null once construction succeeds, so callers may use them
 * without null checks.
 */
public final class ActivityPhotoCaptureBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomOverlay;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ImageButton btnShutter;

    @NonNull
    public final ImageView btnSwitch;

    /**
     * Same object as rootView; bind fills it by casting the root, not by an ID lookup.
     */
    @NonNull
    public final ConstraintLayout photoCaptureRoot;

    @NonNull
    public final TextureView preview;

    @NonNull
    public final View previewBorder;

    @NonNull
    public final ConstraintLayout topOverlay;

    @NonNull
    public final TextView topTitle;

    /**
     * Reachable only from bind, after all eight child lookups have succeeded.
     */
    private ActivityPhotoCaptureBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomOverlay,
            @NonNull ImageView btnClose, @NonNull ImageButton btnShutter,
            @NonNull ImageView btnSwitch,
            @NonNull ConstraintLayout photoCaptureRoot, @NonNull TextureView preview,
            @NonNull View previewBorder,
            @NonNull ConstraintLayout topOverlay, @NonNull TextView topTitle) {
        this.rootView = rootView;
        this.bottomOverlay = bottomOverlay;
        this.btnClose = btnClose;
        this.btnShutter = btnShutter;
        this.btnSwitch = btnSwitch;
        this.photoCaptureRoot = photoCaptureRoot;
        this.preview = preview;
        this.previewBorder = previewBorder;
        this.topOverlay = topOverlay;
        this.topTitle = topTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root the parent's layout params;
        // attaching, when requested, is done explicitly next.
        View root = inflater.inflate(R.layout.activity_photo_capture, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true. The view is added before
            // bind, so it stays attached even if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoCaptureBinding bind(@NonNull View rootView) {
        // The first missing view breaks out of the block and its ID is reported.
        int id;
        // Lookups follow field-name order: bottomOverlay, btnClose, btnShutter, btnSwitch,
        // preview, previewBorder, topOverlay, topTitle. If btnShutter and topTitle are both
        // absent, the message names btnShutter.
        missingId: {
            id = R.id.bottomOverlay;
            ConstraintLayout bottomOverlay = ViewBindings.findChildViewById(rootView, id);
            if (bottomOverlay == null) {
                break missingId;
            }

            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btnShutter;
            ImageButton btnShutter = ViewBindings.findChildViewById(rootView, id);
            if (btnShutter == null) {
                break missingId;
            }

            id = R.id.btnSwitch;
            ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after the
            // first four lookups have passed.
            ConstraintLayout photoCaptureRoot = (ConstraintLayout) rootView;

            id = R.id.preview;
            // Searches only below the root. A view of the wrong class with this ID fails the
            // assignment cast rather than counting as missing.
            TextureView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.previewBorder;
            View previewBorder = ViewBindings.findChildViewById(rootView, id);
            if (previewBorder == null) {
                break missingId;
            }

            id = R.id.topOverlay;
            ConstraintLayout topOverlay = ViewBindings.findChildViewById(rootView, id);
            if (topOverlay == null) {
                break missingId;
            }

            id = R.id.topTitle;
            TextView topTitle = ViewBindings.findChildViewById(rootView, id);
            if (topTitle == null) {
                break missingId;
            }

            return new ActivityPhotoCaptureBinding((ConstraintLayout) rootView, bottomOverlay,
                    btnClose, btnShutter, btnSwitch, photoCaptureRoot, preview, previewBorder,
                    topOverlay, topTitle);
        }
        // id still holds the value set just before the failed lookup. This is why each step
        // assigns id before calling findChildViewById.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
