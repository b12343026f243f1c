/*
 * Exposes the views of the dialog_date_time_picker layout: a DatePicker and three NumberPickers
 * for hour, minute and second, all under a ScrollView root. inflate creates the tree from the
 * resource and delegates to bind. bind searches for each picker under the root in the order date,
 * hour, minute, second. It builds the binding only if every picker is found; otherwise it throws
 * with the name of the first missing id.
 */
package com.calvolin.tedsuitemobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvolin.tedsuitemobile.R;

public final class DialogDateTimePickerBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final DatePicker datePicker;

    @NonNull
    public final NumberPicker hourPicker;

    @NonNull
    public final NumberPicker minutePicker;

    @NonNull
    public final NumberPicker secondPicker;

    private DialogDateTimePickerBinding(@NonNull ScrollView rootView,
            @NonNull DatePicker datePicker,
            @NonNull NumberPicker hourPicker,
            @NonNull NumberPicker minutePicker,
            @NonNull NumberPicker secondPicker) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.secondPicker = secondPicker;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the ScrollView root itself. With true, the
        // inflater would return the parent, and bind would receive the parent instead.
        View root = inflater.inflate(R.layout.dialog_date_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDateTimePickerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.datePicker;
            DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }

            id = R.id.hourPicker;
            // hourPicker, minutePicker and secondPicker are separate NumberPickers, each found by
            // its own id. A view at one of these ids that is not a NumberPicker causes
            // ClassCastException on assignment rather than the missing-view exception.
            NumberPicker hourPicker = ViewBindings.findChildViewById(rootView, id);
            if (hourPicker == null) {
                break missingId;
            }

            id = R.id.minutePicker;
            NumberPicker minutePicker = ViewBindings.findChildViewById(rootView, id);
            if (minutePicker == null) {
                break missingId;
            }

            id = R.id.secondPicker;
            NumberPicker secondPicker = ViewBindings.findChildViewById(rootView, id);
            if (secondPicker == null) {
                break missingId;
            }

            return new DialogDateTimePickerBinding((ScrollView) rootView, datePicker, hourPicker,
                    minutePicker, secondPicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
