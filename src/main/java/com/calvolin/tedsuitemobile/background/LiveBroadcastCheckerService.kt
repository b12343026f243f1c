/*
 * Foreground service that, for at most 15 minutes after it is created, polls the room repository
 * and alerts the user when a room appears that RoomCache does not hold. Three main-thread handlers
 * drive it: one stops the service at the deadline, one starts a poll every 30 seconds on the IO
 * scope, and one redraws the ongoing countdown notification (id 1) every second from
 * nextCheckTime. A poll that finds new room ids replaces the cache, sends a local NEW_ROOM
 * broadcast and posts a separate high-priority notification. onDestroy removes all three callbacks
 * and cancels the scope.
 */
package com.calvolin.tedsuitemobile.background

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.models.Room
import com.calvolin.tedsuitemobile.domain.repositories.RoomRepository
import com.calvolin.tedsuitemobile.domain.utils.companions.RoomCache
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class LiveBroadcastCheckerService : Hilt_LiveBroadcastCheckerService() {

    @Inject
    lateinit var roomRepository: RoomRepository   // Hilt üzerinden enjeksiyon
    private val serviceScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Poll period in ms (30000 ms = 30 s); the same value sets how far ahead nextCheckTime is
     * placed.
     */
    private val checkInterval = 30000L
    /**
     * Lifetime cap in ms (900000 ms = 15 min), after which stopRunnable calls stopSelf().
     */
    private val maxDuration = 900000L

    private val stopHandler = Handler(Looper.getMainLooper())
    private val stopRunnable = Runnable { stopSelf() }

    private val checkHandler = Handler(Looper.getMainLooper())
    private val countdownHandler = Handler(Looper.getMainLooper())

    /**
     * Epoch ms at which the next poll is expected. getCountdownText counts down to it.
     */
    @Volatile
    var nextCheckTime: Long = 0L

    override fun onCreate() {
        super.onCreate()
        nextCheckTime = System.currentTimeMillis() + checkInterval
        stopHandler.postDelayed(stopRunnable, maxDuration)
        // post() runs the first poll right away. The countdown still starts from the 30 s seeded
        // above until that poll resets nextCheckTime.
        checkHandler.post(checkRunnable)
        countdownHandler.post(countdownRunnable)
    }

    /**
     * Each run launches a poll and reposts itself after checkInterval without waiting for the
     * fetch to finish, so a fetch slower than 30 s overlaps the next one.
     */
    private val checkRunnable = object : Runnable {
        override fun run() {
            checkForNewBroadcast()
            checkHandler.postDelayed(this, checkInterval)
        }
    }

    private val countdownRunnable = object : Runnable {
        override fun run() {
            updateStickyNotification()
            countdownHandler.postDelayed(this, 1000L)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = createStickyNotification(getCountdownText())
        // Id 1 is the same id that updateStickyNotification reposts, so the per-second updates
        // replace this foreground notification. START_STICKY asks the system to recreate the
        // service if it is killed.
        startForeground(1, notification)
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        checkHandler.removeCallbacks(checkRunnable)
        countdownHandler.removeCallbacks(countdownRunnable)
        stopHandler.removeCallbacks(stopRunnable)
        // Cancelling the scope stops any fetch still running once the service is gone.
        serviceScope.cancel()
    }

    private suspend fun fetchLatestRoomsFromApi(): List<Room> {
        return roomRepository.getAllRooms()
    }

    private fun checkForNewBroadcast() {
        serviceScope.launch {
            try {
                val latestRooms = fetchLatestRoomsFromApi()
                // The comparison runs on Main, so RoomCache is read and written from a single
                // thread. Example: cache [A,B] and latest [A,C] have equal size, but C is absent
                // from the cache, so newRooms = [C]. With a null cache, every fetched room counts
                // as new.
                withContext(Dispatchers.Main) {
                    val cachedRooms = RoomCache.cachedRooms ?: emptyList()
                    if (latestRooms.size > cachedRooms.size ||
                        !latestRooms.all { room -> cachedRooms.any { it.roomId == room.roomId } }
                    ) {
                        // Yeni oda eklenmiş; işlemler yapılabilir
                        val newRooms = latestRooms.filter { room -> cachedRooms.none { it.roomId == room.roomId } }
                        // A poll that only removes rooms, or returns a subset of the cache, finds
                        // no new ids and leaves RoomCache unchanged.
                        if (newRooms.isNotEmpty()) {
                            // Cache ve son güncelleme zamanını güncelle
                            RoomCache.cachedRooms = latestRooms
                            RoomCache.lastUpdateTime = System.currentTimeMillis()

                            // Only the first new room is named in the alert, even when several
                            // appeared.
                            val newRoom = newRooms.first()
                            val broadcastInfo = "${newRoom.channelName} kanalında, ${newRoom.userName} tarafından başlatıldı!"
                            sendNewRoomBroadcast()
                            sendNewBroadcastNotification(broadcastInfo)
                        }
                    }
                    // Reset only after a successful fetch. If the fetch throws, the empty catch
                    // swallows the error and the countdown stays at 0 until a later poll succeeds.
                    nextCheckTime = System.currentTimeMillis() + checkInterval
                }
            } catch (_: Exception) {
            }
        }
    }

    // Yeni oda algılandığında LocalBroadcast gönderir
    private fun sendNewRoomBroadcast() {
        val intent = Intent("com.calvolin.tedsuitemobile.NEW_ROOM")
        LocalBroadcastManager.getInstance(this@LiveBroadcastCheckerService).sendBroadcast(intent)
    }

    // Kullanıcıya sistem bildirimi gönderir
    private fun sendNewBroadcastNotification(broadcastInfo: String) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "liveBroadcastEventChannel"
        // Creating a channel that already exists keeps the existing one, so repeating this for
        // each notification still leaves a single channel.
        val channel = NotificationChannel(
            channelId,
            "Live Broadcast Events",
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("target_fragment", "ROOM_FRAGMENT")
        }
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
        // The id is in the range 2–10001, clear of the sticky notification's id 1. Two
        // notifications posted at times with equal ms % 10000 share an id, and the later one
        // replaces the earlier.
        val notificationId = (System.currentTimeMillis() % 10000).toInt() + 2
        val notification = NotificationCompat.Builder(this, channelId)
            .setContentTitle("Yeni Yayın Açıldı")
            .setContentText(broadcastInfo)
            .setSmallIcon(R.drawable.ic_logo)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(notificationId, notification)
    }

    // Sürekli sticky bildirim için; serviste geri sayım yapılıyor.
    // Bildirimde "Bir sonraki kontrole kalan: X sn" şeklinde gösterilecek.
    private fun getCountdownText(): String {
        // Integer division truncates: 12500 ms left gives 12. A deadline that has passed gives a
        // negative value, which is clamped to 0.
        val remaining = ((nextCheckTime - System.currentTimeMillis()) / 1000).toInt().coerceAtLeast(0)
        return "Bir sonraki kontrole kalan: $remaining sn"
    }

    private fun createStickyNotification(text: String): Notification {
        val channelId = "liveBroadcastCountdownChannel"
        // This runs every second through updateStickyNotification. IMPORTANCE_LOW keeps these
        // reposts from appearing as heads-up alerts.
        val channel = NotificationChannel(
            channelId,
            "Countdown Notification",
            NotificationManager.IMPORTANCE_LOW
        )
        // Sessizlik ve titreşimsiz olacak şekilde ayarlıyoruz
        channel.apply {
            setSound(null, null)
            vibrationPattern = null
            enableVibration(false)
        }
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        val intent = Intent(this, MainActivity::class.java).apply {
            putExtra("target_fragment", "ROOM_FRAGMENT")
        }
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent, PendingIntent.FLAG_IMMUTABLE
        )
        // setOngoing(true) keeps the user from swiping the countdown away while the service runs.
        return NotificationCompat.Builder(this, channelId)
            .setContentTitle("Canlı teyitler arka planda 15 dakika boyunca kontrol edilecek")
            .setContentText(text)
            .setSmallIcon(R.drawable.ic_logo)
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .build()
    }

    private fun updateStickyNotification() {
        val notification = createStickyNotification(getCountdownText())
        val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reposting id 1 replaces the startForeground notification in place instead of adding a
        // new one each second.
        nm.notify(1, notification)
    }
}
