/*
 * Names the live broadcast preferences file and its keys for interval, enabled flag and maximum
 * duration.
 */
package com.calvolin.tedsuitemobile.data.local

object LiveBroadcastPrefKeys {
    const val PREF_NAME = "LiveBroadcastPrefs"
    const val KEY_INTERVAL_SECONDS = "interval_seconds" // Saniye cinsinden aralık
    const val KEY_IS_ENABLED = "is_service_enabled"   // Servis etkin mi?
    const val KEY_MAX_DURATION_MILLIS = "max_duration_millis"
}
