/*
 * Creates the app's single high-importance notification channel, general, used by local
 * notifications.
 */
package com.calvolin.tedsuitemobile.core.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.content.getSystemService

object NotificationChannels {
    const val GENERAL = "general"

    fun ensure(context: Context) {
        val nm = context.getSystemService<NotificationManager>()!!
        // Repeated calls are harmless, because re-creating an existing channel id does not reset
        // settings the user changed.
        nm.createNotificationChannel(
            NotificationChannel(
                GENERAL,
                "Genel Bildirimler",
                NotificationManager.IMPORTANCE_HIGH
            )
        )
    }
}
