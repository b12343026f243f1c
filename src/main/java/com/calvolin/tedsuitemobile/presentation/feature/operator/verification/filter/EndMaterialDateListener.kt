/*
 * Turns the chosen Calendar into text using the given SimpleDateFormat and overwrites the end-date
 * field, so the pattern is set by the caller.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import java.text.SimpleDateFormat
import java.util.Calendar

internal class EndMaterialDateListener(
    private val dateFormat: SimpleDateFormat,
    private val fragment: ControlFilterFragment,
) : (Calendar) -> Unit {
    override fun invoke(calendar: Calendar) {
        val formatted = dateFormat.format(calendar.time)
        fragment.binding.etEndDate.setText(formatted)
    }
}
