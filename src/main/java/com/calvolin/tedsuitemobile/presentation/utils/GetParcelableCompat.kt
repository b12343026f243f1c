/*
 * Reads a Parcelable from a Bundle, using the typed API on Android 13 and later and the deprecated
 * untyped call on earlier versions.
 */
package com.calvolin.tedsuitemobile.presentation.utils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable(key) as T?
    }
}
