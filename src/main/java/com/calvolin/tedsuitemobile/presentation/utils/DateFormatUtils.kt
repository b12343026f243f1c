/*
 * Formats Unix timestamps given in seconds as local date strings. One function takes a Long, and
 * the other takes text and returns a fallback message when the text cannot be parsed.
 */
package com.calvolin.tedsuitemobile.presentation.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatUtils {
    fun formatTimestamp(timestamp: Long): String {
        val date = Date(timestamp * 1000) // Convert timestamp to milliseconds
        // The default locale and time zone are used, so the same timestamp prints differently on
        // devices in different zones.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return format.format(date)
    }

    fun convertTimestampToFormattedDate(timestampString: String): String {
        return try {
            // toLong throws for empty, space-padded or non-numeric text such as "abc", and the
            // catch below returns the fallback message instead.
            val timestamp = timestampString.toLong()
            val date = Date(timestamp * 1000) // Convert timestamp to milliseconds
            val format = SimpleDateFormat("dd.MM.yyyy | HH.mm", Locale.getDefault())
            format.format(date)
        } catch (e: NumberFormatException) {
            "Geçersiz tarih"
        }
    }
}
