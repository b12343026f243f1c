/*
 * Second step of a date-and-time selection: given a picked date in milliseconds, it shows a
 * 24-hour time picker preset to 12:00 and, on confirmation, hands the caller a Calendar that
 * combines that date with the chosen hour and minute.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import androidx.fragment.app.FragmentManager
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import java.util.Calendar

/**
 * Verification control filter - material date time picker action
 */
internal class MaterialDateTimePickerAction(
    private val fragmentManager: FragmentManager,
    private val callback: (Calendar) -> Unit
) : (Long?) -> Unit {

    override fun invoke(selectedDateMillis: Long?) {
        val timePicker = MaterialTimePicker.Builder()
            .setTimeFormat(TimeFormat.CLOCK_24H)
            .setHour(12)
            .setMinute(0)
            .setTitleText("Saat Seç")
            .build()

        // The callback runs only on confirm, and selectedDateMillis must be non-null by then; the
        // chosen time overwrites the date's time of day, so picking 09:45 yields that day at
        // 09:45:00.000.
        timePicker.addOnPositiveButtonClickListener {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = selectedDateMillis!!
            calendar.set(Calendar.HOUR_OF_DAY, timePicker.hour)
            calendar.set(Calendar.MINUTE, timePicker.minute)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            callback(calendar)
        }

        timePicker.show(fragmentManager, "material_time_picker")
    }
}
