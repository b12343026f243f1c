/*
 * Runs as a data-sync foreground service for a signed-in user. It calls
 * presenceManager.goForeground once, then follows networkMonitor's status flow and sends a
 * heartbeat at once and every minute while the status is not Disconnected. onStartCommand stops
 * the service when tokenManager has no user id and otherwise starts the loop at most once per
 * instance. onDestroy cancels the scope, which ends the collection and any running heartbeat loop.
 */
package com.calvolin.tedsuitemobile.background

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.core.presence.PresenceAction
import com.calvolin.tedsuitemobile.core.presence.PresenceManager
import com.calvolin.tedsuitemobile.data.local.TokenManager
import com.calvolin.tedsuitemobile.domain.models.NetworkStatus
import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Foreground service that keeps the signed-in user's presence online while the app is in the
 * background: it starts presence for the user and refreshes it every minute while a network is
 * there, at once when the network comes back.
 */
@AndroidEntryPoint
class PresenceService : Hilt_PresenceService() {

    companion object {
        private const val CHANNEL_ID = "PRESENCE_SERVICE_CHANNEL"
        private const val NOTIFICATION_ID = 3
        /**
         * Heartbeats come a minute apart after the first one, which is sent as soon as a status
         * other than Disconnected arrives.
         */
        private const val HEARTBEAT_MS = 60_000L

        fun start(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, PresenceService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, PresenceService::class.java))
        }
    }

    @Inject lateinit var networkMonitor: NetworkMonitor
    @Inject lateinit var presenceManager: PresenceManager
    @Inject lateinit var tokenManager: TokenManager

    /**
     * SupervisorJob keeps a failure in one child from cancelling the scope, and the status
     * collector runs on the main thread.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var presenceJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        val channel = NotificationChannel(
            CHANNEL_ID,
            getString(R.string.presence_channel_name),
            NotificationManager.IMPORTANCE_LOW
        )
        // Recreating a channel with an existing ID does not add a second one, so every onCreate
        // may run this.
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.presence_notification_title))
            .setContentText(getString(R.string.presence_notification_text))
            .setSmallIcon(R.drawable.ic_logo)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .build()
        // The typed startForeground overload exists from API 29, and earlier releases get the
        // untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With no user id there is nothing to publish, so the service stops itself, and
        // START_NOT_STICKY keeps the system from recreating it.
        if (tokenManager.getUserId() == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        // Repeated starts keep the running loop.
        if (presenceJob == null) {
            // goForeground marks presence active and registers the connection listener; publish
            // and heartbeat write nothing until this has run.
            presenceManager.goForeground(PresenceAction.IDLE)
            presenceJob = serviceScope.launch {
                // collectLatest cancels the running heartbeat loop whenever a new status arrives.
                // Example: Connected at 0 s sends heartbeats at 0 s and 60 s. Disconnected at 90 s
                // cancels that loop and returns, so no heartbeats are sent. Connected again at 200
                // s sends one at once and the next at 260 s.
                networkMonitor.observeNetworkStatus().collectLatest { status ->
                    if (status is NetworkStatus.Disconnected) return@collectLatest
                    while (isActive) {
                        presenceManager.heartbeat()
                        delay(HEARTBEAT_MS)
                    }
                }
            }
        }
        // START_STICKY lets the system recreate the service after a kill, and onStartCommand then
        // checks the user id again.
        return START_STICKY
    }

    override fun onDestroy() {
        // Cancelling the scope stops the status collection and the heartbeat loop before the
        // service goes away.
        serviceScope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
