/*
 * Converts the chosen Calendar to text with the given SimpleDateFormat and replaces the start-date
 * field's contents, so the output pattern comes from the caller.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import java.text.SimpleDateFormat
import java.util.Calendar

internal class StartMaterialDateListener(
    private val dateFormat: SimpleDateFormat,
    private val fragment: ControlFilterFragment,
) : (Calendar) -> Unit {
    override fun invoke(calendar: Calendar) {
        val formatted = dateFormat.format(calendar.time)
        fragment.binding.etStartDate.setText(formatted)
    }
}
