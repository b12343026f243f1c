/*
 * Formats epoch-millisecond timestamps as a date (dd-MM-yyyy) or a 24-hour time (HH:mm:ss) in the
 * device's default time zone and locale.
 */
package com.calvolin.tedsuitemobile.domain.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun formatTimestampToDate(timestamp: Long): String {
    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    return sdf.format(Date(timestamp))
}

fun formatTimestampToTime(timestamp: Long): String {
    val sdf = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    return sdf.format(Date(timestamp))
}
