/*
 * Receives Firebase Cloud Messaging callbacks: each new token is saved to private preferences, and
 * each incoming message becomes a high-priority local notification that opens MainActivity.
 */
package com.calvolin.tedsuitemobile.core.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity

class FcmMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        Log.d("FCM", "New token received")
        // Saved under fcm_token in the internal preferences file, and each newer token overwrites
        // the last.
        val prefs = getSharedPreferences("internal", Context.MODE_PRIVATE)
        prefs.edit {
            putString("fcm_token", token)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // The title falls back from the notification payload to a data entry named title, then to
        // the app name, so it is never null.
        val title = message.notification?.title
            ?: message.data["title"]
            ?: getString(R.string.app_name)

        // The body falls back the same way, ending at an empty string.
        val body = message.notification?.body
            ?: message.data["body"]
            ?: ""

        showLocalNotification(title, body)
    }

    private fun showLocalNotification(title: String, body: String) {
        // Runs before each post so the general channel exists before the builder references it.
        NotificationChannels.ensure(applicationContext)

        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, all these notifications share one
        // PendingIntent.
        val pi = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notif = NotificationCompat
            .Builder(this, NotificationChannels.GENERAL)
            .setSmallIcon(R.drawable.ic_logo)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body)) // expandable text
            .setAutoCancel(true)
            .setContentIntent(pi)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .build()

        // The id is the current millisecond time truncated to Int, so successive notifications
        // usually get distinct ids and stack instead of replacing each other.
        NotificationManagerCompat.from(this).notify(System.currentTimeMillis().toInt(), notif)
    }
}
