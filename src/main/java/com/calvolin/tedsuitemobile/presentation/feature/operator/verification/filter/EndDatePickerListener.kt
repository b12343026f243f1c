/*
 * Formats the picked Calendar's time with the caller's SimpleDateFormat and writes the text into
 * the end-date field, replacing whatever it held.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import java.text.SimpleDateFormat
import java.util.Calendar

internal class EndDatePickerListener(
    private val dateFormat: SimpleDateFormat,
    private val fragment: ControlFilterFragment,
) : (Calendar) -> Unit {
    override fun invoke(dateTime: Calendar) {
        val formatted = dateFormat.format(dateTime.time)
        fragment.binding.etEndDate.setText(formatted)
    }
}
