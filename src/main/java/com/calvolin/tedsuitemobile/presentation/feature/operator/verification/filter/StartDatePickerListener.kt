/*
 * Formats the picked Calendar's time with the caller's SimpleDateFormat and writes the result into
 * the start-date field, overwriting its previous text.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import java.text.SimpleDateFormat
import java.util.Calendar

internal class StartDatePickerListener(
    private val dateFormat: SimpleDateFormat,
    private val fragment: ControlFilterFragment,
) : (Calendar) -> Unit {
    override fun invoke(dateTime: Calendar) {
        val formatted = dateFormat.format(dateTime.time)
        fragment.binding.etStartDate.setText(formatted)
    }
}
