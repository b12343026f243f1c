/*
 * Runs as a foreground service of the location type and, once started, loops on the main
 * dispatcher: it takes a fix through fetchLocation, hands any non-null fix to
 * presenceManager.updateLocation, then waits a minute. The companion's start and stop are the
 * entry points. onCreate posts the ongoing notification before any loop runs, onStartCommand
 * launches the loop at most once per service instance, and onDestroy cancels the scope that owns
 * the loop.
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
import com.calvolin.tedsuitemobile.core.presence.PresenceManager
import com.calvolin.tedsuitemobile.domain.location.usecase.FetchLocationUseCase
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Foreground location service: every minute it takes a fix through FetchLocationUseCase (which
 * stores it as the cached LocationSnapshot used by recordings and live broadcasts) and passes it
 * to presence.
 */
@AndroidEntryPoint
class LocationTrackingService : Hilt_LocationTrackingService() {

    companion object {
        private const val CHANNEL_ID = "LOCATION_SERVICE_CHANNEL"
        private const val NOTIFICATION_ID = 4
        /**
         * The wait comes after each pass, so passes are not on a fixed period: a fix that takes 5
         * s makes passes start about 65 s apart.
         */
        private const val INTERVAL_MS = 60_000L

        fun start(context: Context) {
            // startForegroundService obliges the service to call startForeground soon after it
            // starts, and onCreate does that.
            ContextCompat.startForegroundService(context, Intent(context, LocationTrackingService::class.java))
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, LocationTrackingService::class.java))
        }
    }

    @Inject lateinit var fetchLocation: FetchLocationUseCase
    @Inject lateinit var presenceManager: PresenceManager

    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope, and Main makes the
     * loop resume on the main thread between suspensions.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var trackingJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        val channel = NotificationChannel(
            CHANNEL_ID,
            getString(R.string.location_service_channel_name),
            NotificationManager.IMPORTANCE_LOW
        ).apply { description = getString(R.string.location_service_channel_description) }
        // Creating a channel whose ID already exists does not add a second one, so every onCreate
        // can run this again.
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)

        // The data source uses the fused provider when Play services are there, else GPS.
        val fused = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(
                if (fused) R.string.location_service_notification_title_fused
                else R.string.location_service_notification_title_gps
            ))
            .setContentText(getString(
                if (fused) R.string.location_service_notification_text_fused
                else R.string.location_service_notification_text_gps
            ))
            .setSmallIcon(R.drawable.ic_logo)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .build()
        // The three-argument startForeground with a service type exists from API 29 on, and older
        // releases take no type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every further start of a running service reaches this point again, and the null check
        // keeps it to a single loop.
        if (trackingJob == null) {
            trackingJob = serviceScope.launch {
                while (isActive) {
                    // A null fix skips the presence update for this pass, but the loop still waits
                    // and tries again.
                    fetchLocation()?.let { presenceManager.updateLocation(it) }
                    delay(INTERVAL_MS)
                }
            }
        }
        // START_STICKY asks the system to recreate the service after killing it; the intent, which
        // may then be null, is never read.
        return START_STICKY
    }

    override fun onDestroy() {
        // Cancelling the scope ends the tracking loop, so no further fix is passed to presence
        // after the service is destroyed.
        serviceScope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
