package com.calvolin.tedsuitemobile.presentation.utils

import android.content.Context
import kotlin.math.roundToInt

/**
 * Converts dp to whole pixels with the display density, e.g. 48 dp at density 2.0 gives 96.
 */
fun dpToPx(dp: Int, context: Context): Int =
    (dp * context.resources.displayMetrics.density).roundToInt()

@JvmName("dpToPxExt")
fun Int.dpToPx(context: Context): Int = dpToPx(this, context)
