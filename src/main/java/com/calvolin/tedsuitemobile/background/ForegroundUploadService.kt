/*
 * Uploads recorded mp4 videos from the app's private "videos" directory to a server from a
 * foreground service. Four triggers lead into the same scan-and-claim path: start commands, a
 * FileObserver on the directory, a default-network callback, and a 30-second periodic loop. A
 * video is eligible only when its LOG_<name>.json sidecar exists and no UPLOCK_<name>.lock file is
 * present. Claiming a video creates that lock file and records the name in memory, and a
 * one-permit semaphore lets only one upload run at a time. On success the video and its sidecars
 * are deleted; on failure an attempt counter is bumped and the files stay for a later scan.
 */
package com.calvolin.tedsuitemobile.background

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.FileObserver
import android.os.IBinder
import android.os.PowerManager
import android.os.SystemClock
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.core.presence.PresenceManager
import com.calvolin.tedsuitemobile.data.api.VideoUploadService

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class ForegroundUploadService : Hilt_ForegroundUploadService() {

    companion object {
        /**
         * onStartCommand has no branch for this action, so an intent carrying it leads to the
         * single start_command scan, the same as an intent with no action.
         */
        const val ACTION_BOOT_START = "com.calvolin.tedsuitemobile.action.BOOT_START"
        /**
         * With this action, onStartCommand runs a second scan after the start_command scan. Videos
         * claimed by the first scan already have lock files, so the second scan skips them.
         */
        const val ACTION_SCAN_NOW = "com.calvolin.tedsuitemobile.action.SCAN_NOW"

        /**
         * Tries a foreground start first. If that throws, it falls back to a plain startService.
         * If the fallback also throws, the request is dropped without any report.
         */
        fun requestImmediateScan(context: android.content.Context) {
            val intent = android.content.Intent(context, ForegroundUploadService::class.java)
                .setAction(ACTION_SCAN_NOW)
            try {
                ContextCompat.startForegroundService(context, intent)
            } catch (_: Exception) {
                try {
                    context.startService(intent)
                } catch (_: Exception) {}
            }
        }

        private const val TAG = "ForegroundUploadService"
        private const val CHANNEL_ID = "UPLOAD_SERVICE_CHANNEL"
        /**
         * The same id is used for startForeground and for NotificationManager.notify, so every
         * update replaces the one ongoing notification instead of adding another.
         */
        private const val ONGOING_ID = 1
    }

    @Inject lateinit var videoUploadService: VideoUploadService
    @Inject lateinit var presenceManager: PresenceManager

    /**
     * A SupervisorJob keeps one failing upload or scan coroutine from cancelling its siblings. All
     * work runs on the IO dispatcher, and the scope is cancelled only in onDestroy.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)
    /**
     * If setupFileObserver fails before this is assigned, stopWatching in onDestroy throws
     * UninitializedPropertyAccessException, and that call's try/catch absorbs it.
     */
    private lateinit var fileObserver: FileObserver

    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Creates the lock once, not reference-counted, so a single release frees it however many
     * acquires came before. A lock that is already held is not re-acquired. The 10-minute timeout
     * (10 × 60 × 1000 = 600,000 ms) lets the lock expire if no release arrives, and the next call
     * acquires it again.
     */
    private fun acquireWakeLock() {
        synchronized(this) {
            if (wakeLock == null) {
                val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
                // PARTIAL_WAKE_LOCK: CPU çalışır, ekran söner
                wakeLock = pm.newWakeLock(
                    PowerManager.PARTIAL_WAKE_LOCK,
                    "TSM:UploadWakeLock"
                ).apply { setReferenceCounted(false) }
            }
            if (wakeLock?.isHeld == false) {
                wakeLock?.acquire(10 * 60 * 1000L)
                Log.d(TAG, "⚡ Upload WakeLock ACQUIRED")
            }
        }
    }

    /**
     * Does nothing when the lock was never created or is not held, so the scan, processFile,
     * onDestroy and onTaskRemoved can all call it without checking first.
     */
    private fun releaseWakeLock() {
        synchronized(this) {
            if (wakeLock?.isHeld == true) {
                wakeLock?.release()
                Log.d(TAG, "💤 Upload WakeLock RELEASED")
            }
        }
    }

    /**
     * Lazy, because filesDir needs the base context, which is attached only after construction.
     * The directory is created in onCreate before anything reads it.
     */
    private val videoDirectory: File by lazy { File(filesDir, "videos") }
    /**
     * Decides whether a notification update goes through startForeground (first time) or through
     * notify (afterwards).
     */
    private var isInForeground = false

    // Upload concurrency control — ayni anda yalnizca 1 upload
    private val uploadSemaphore = Semaphore(1)
    /**
     * Holds bare file names, not paths, of videos this instance has claimed. It is synchronized
     * because the observer, the network callback and the periodic loop all reach it from IO
     * threads. Lock files on disk outlive it; this set does not.
     */
    private val processingFiles = Collections.synchronizedSet(mutableSetOf<String>())

    private var periodicJob: Job? = null
    private var connectivityMgr: ConnectivityManager? = null
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * True only when the default network exists and reports the INTERNET capability. A missing
     * manager, no active network, no capabilities object or any exception all give false.
     */
    private val hasNetwork: Boolean
        get() {
            val mgr = connectivityMgr ?: return false
            return try {
                val active = mgr.activeNetwork ?: return false
                val caps = mgr.getNetworkCapabilities(active) ?: return false
                caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } catch (_: Exception) { false }
        }

    /**
     * Order matters here. The directory must exist before the observer watches it. Stale lock
     * files are deleted before any scan can skip their videos. The service goes foreground early
     * to meet the platform's deadline after startForegroundService. A failure at any step stops
     * the service.
     */
    override fun onCreate() {
        super.onCreate()
        try {
            // videos/ dizini yoksa oluştur; FileObserver bu dizini izler
            if (!videoDirectory.exists()) videoDirectory.mkdirs()
            // Kilit dosyaları yalnızca bu servis örneğine aittir; önceki süreçten kalanlar silinir
            videoDirectory.listFiles { _, n -> n.startsWith("UPLOCK_") && n.endsWith(".lock") }?.forEach { it.delete() }
            createNotificationChannel()
            startForegroundCompat(ONGOING_ID, buildBaseNotification("Servis başlatılıyor...", ""))
            isInForeground = true
            connectivityMgr = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            registerNetworkCallback()
            setupFileObserver()
            startPeriodicCheck()
            Log.d(TAG, "Service created successfully")
        } catch (e: Exception) {
            Log.e(TAG, "Service onCreate failed", e)
            stopSelf()
        }
    }

    /**
     * Runs on every start, including restarts. START_REDELIVER_INTENT asks the system to deliver
     * the last intent again if the process is killed, so an interrupted SCAN_NOW repeats.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ensureForeground("Servis çalışıyor", "Ağ veya dosya bekleniyor...")
        serviceScope.launch {
            try {
                checkAndUploadPendingVideos("start_command")
                if (intent?.action == ACTION_SCAN_NOW) {
                    checkAndUploadPendingVideos("manual")
                }
            } catch (e: Exception) {
                Log.e(TAG, "Error in onStartCommand job", e)
            }
        }
        return START_REDELIVER_INTENT
    }

    /**
     * API level uyumluluğu ile startForeground çağrısı.
     * API 29+ için FOREGROUND_SERVICE_TYPE_DATA_SYNC tipi kullanılır.
     */
    private fun startForegroundCompat(id: Int, notification: Notification) {
        // The three-argument startForeground with a service type exists only from API 29 (Q). If
        // the typed call throws, the two-argument form is tried, and its own failure is swallowed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                startForeground(
                    id,
                    notification,
                    android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                )
            } catch (e: Exception) {
                // Servis type hatası durumunda tipsiz fallback
                try { startForeground(id, notification) } catch (_: Exception) {}
            }
        } else {
            startForeground(id, notification)
        }
    }

    /**
     * Called on every onStartCommand, so after a restart the service is promoted again before any
     * upload starts.
     */
    private fun ensureForeground(title: String, content: String = "") {
        if (!isInForeground) {
            startForegroundCompat(ONGOING_ID, buildBaseNotification(title, content))
            isInForeground = true
        } else {
            updateOngoingNotification(title, content)
        }
    }

    /**
     * NotificationChannel needs API 26 or later. IMPORTANCE_LOW shows the notification without
     * sound.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            CHANNEL_ID,
            "Video Yükleme Servisi",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Arka plan video yükleme durumunu gösterir"
        }
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }

    /**
     * BigTextStyle lets the two-line content from updateNotificationForUploadStart show when
     * expanded. setOnlyAlertOnce keeps the frequent updates from alerting again.
     */
    private fun buildBaseNotification(title: String, content: String): Notification =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(content)
            .setStyle(NotificationCompat.BigTextStyle().bigText(content))
            .setSmallIcon(R.drawable.ic_logo)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .build()

    /**
     * When the service is not yet foreground, this promotes it instead of posting, so the ongoing
     * notification is always tied to the foreground state.
     */
    private fun updateOngoingNotification(title: String, content: String = "") {
        val notification = buildBaseNotification(title, content)
        val nm = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
        if (isInForeground) {
            nm?.notify(ONGOING_ID, notification)
        } else {
            startForegroundCompat(ONGOING_ID, notification)
            isInForeground = true
        }
    }

    private fun updateNotificationForUploadStart(videoFile: File, timestamp: Long) {
        // Locale.US forces a dot as the decimal separator. For example, 5,767,168 bytes / 1024 /
        // 1024 = 5.5, which shows as "5.5".
        val sizeMb = String.format(Locale.US, "%.1f", videoFile.length() / 1024f / 1024f)
        val date = convertTimestampToDate(timestamp)
        val time = convertTimestampToTime(timestamp)
        updateOngoingNotification(
            title = "Video Yükleniyor",
            content = "${videoFile.name}\nBoyut: $sizeMb MB | Tarih: $date $time"
        )
    }

    /**
     * Event paths are relative to the watched directory, so they are joined to videoDirectory.
     * Callbacks arrive on the observer's own thread, so the work is moved into serviceScope.
     * DELETE events are delivered but fall through the when without action.
     */
    private fun setupFileObserver() {
        try {
            // Oluşturma, silme, taşınma ve yazma-bitişi olayları izlenir;
            // yalnızca CREATE, MOVED_TO ve CLOSE_WRITE kuyruğa alma tetikler.
            fileObserver = object : FileObserver(
                videoDirectory.path,
                FileObserver.CREATE or FileObserver.DELETE
                        or FileObserver.MOVED_TO
                        or FileObserver.CLOSE_WRITE
            ) {
                override fun onEvent(event: Int, path: String?) {
                    if (path.isNullOrEmpty()) return
                    val file = File(videoDirectory, path)
                    when (event) {
                        // CREATE can fire before the video is fully written, but tryQueueIfReady
                        // still needs the log sidecar. Creating a log file does not trigger this
                        // branch because only .mp4 names pass. A log written after its video is
                        // therefore found by the periodic or network scans.
                        CLOSE_WRITE, MOVED_TO, CREATE -> {
                            if (file.name.endsWith(".mp4")) {
                                serviceScope.launch {
                                    try {
                                        tryQueueIfReady(file)
                                    } catch (e: Exception) {
                                        Log.e(TAG, "Queue error", e)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            fileObserver.startWatching()
        } catch (e: Exception) {
            Log.e(TAG, "FileObserver setup failed", e)
        }
    }

    /**
     * Any earlier loop is cancelled first, so only one loop runs. The 30-second delay comes after
     * each scan, and both delay and isActive stop the loop when the scope is cancelled.
     */
    private fun startPeriodicCheck() {
        periodicJob?.cancel()
        periodicJob = serviceScope.launch {
            while (isActive) {
                try {
                    checkAndUploadPendingVideos("periodic")
                } catch (e: Exception) {
                    Log.e(TAG, "periodic check error: ${e.message}", e)
                }
                delay(30_000)
            }
        }
    }

    /**
     * The null check makes this idempotent. onAvailable fires for each new default network, and
     * each call starts a fresh scan whose errors are ignored.
     */
    private fun registerNetworkCallback() {
        if (networkCallback != null) return
        val cb = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                serviceScope.launch {
                    try { checkAndUploadPendingVideos("network") } catch (_: Exception) { }
                }
            }
        }
        networkCallback = cb
        try {
            connectivityMgr?.registerDefaultNetworkCallback(cb)
        } catch (e: Exception) {
            Log.w(TAG, "registerNetworkCallback failed: ${e.message}")
        }
    }

    /**
     * With no network it only reports waiting and drops the wake lock. Otherwise it picks
     * candidates, publishes the pending status, and claims each eligible video. It returns right
     * after launching the uploads and does not wait for them.
     */
    private suspend fun checkAndUploadPendingVideos(trigger: String) {
        if (!hasNetwork) {
            updateOngoingNotification("Ağ Bekleniyor", "İnternet bağlantısı sağlandığında denenecek ($trigger)")
            releaseWakeLock()
            return
        }

        // Log-first pipeline: sadece log'u hazır ve kilitli olmayan videoları seç.
        val candidates = try {
            // Sorting by lastModified makes older recordings the first to be claimed. A listing
            // error is treated as an empty directory.
            videoDirectory.listFiles { _, n -> n.endsWith(".mp4") }?.sortedBy { it.lastModified() } ?: emptyList()
        } catch (_: Exception) { emptyList() }

        // Skips videos that have a lock file or no log sidecar. A video with a log but still being
        // written is not separated out here.
        val queue = candidates.filter { f ->
            if (!f.exists()) return@filter false
            if (isLocked(f)) return@filter false
            val lf = File(f.parentFile, "LOG_${f.nameWithoutExtension}.json")
            lf.exists()
        }

        // Status guncellemesi: log'u hazir bekleyen video var mi
        val pendingLogged = candidates.any {
            val lf = File(it.parentFile, "LOG_${it.nameWithoutExtension}.json")
            it.exists() && lf.exists()
        }
        presenceManager.updatePendingVideoStatus(pendingLogged)

        // If nothing new is eligible but uploads are still running, the notification and wake lock
        // are left as they are; processFile handles them when its upload ends.
        if (queue.isEmpty()) {
            if (processingFiles.isEmpty()) {
                updateOngoingNotification("Video Yükleme Servisi", "Bekleyen video yok ($trigger)")
                releaseWakeLock()
            }
            return
        }

        // WakeLock başlat; yükleme kalmadığında processFile bırakır
        acquireWakeLock()

        updateOngoingNotification("Hazırlanıyor", "Bekleyen: ${queue.size} video ($trigger)")

        // Each call claims the video at once and launches its upload, so a scan that runs right
        // after this one finds these videos locked.
        queue.forEach { file -> tryQueueIfReady(file) }
    }

    /**
     * Checks run from cheapest to decisive. createNewFile on the lock is atomic, so when the
     * observer and a scan race for the same video, only one of them wins.
     */
    private suspend fun tryQueueIfReady(videoFile: File) {
        val logFile = File(videoFile.parent, "LOG_${videoFile.nameWithoutExtension}.json")
        if (!logFile.exists()) return
        if (isFileBeingProcessed(videoFile)) return
        if (!acquireLock(videoFile)) return
        // Another scan may have uploaded and removed the video between the checks above and the
        // lock; the files are looked at again now that the lock is held.
        if (!videoFile.exists() || !logFile.exists()) { releaseLock(videoFile); return }

        // The permit lets one upload run at a time; claimed videos wait here. If the coroutine is
        // cancelled while waiting, the CancellationException is caught below and the claim is
        // released.
        serviceScope.launch {
            try {
                uploadSemaphore.withPermit {
                    processFile(videoFile, logFile)
                }
            } catch (e: Exception) {
                Log.e(TAG, "Processing error", e)
                releaseLock(videoFile)
            }
        }
    }

    // ---- Kilit & meta yardımcıları ----
    private fun lockFile(videoFile: File): File =
        File(videoFile.parent, "UPLOCK_${videoFile.nameWithoutExtension}.lock")

    /**
     * Holds "attempts" and "lastAttemptAt" across failed uploads. It is deleted only after a
     * successful upload.
     */
    private fun metaFile(videoFile: File): File =
        File(videoFile.parent, "UPMETA_${videoFile.nameWithoutExtension}.json")

    /**
     * Only the lock file's existence counts; its contents are never read here.
     */
    private fun isLocked(videoFile: File): Boolean = lockFile(videoFile).exists()

    /**
     * createNewFile returns false when the lock already exists, and that means the video is
     * already claimed. The in-memory mark is added only after the file is created, so the two stay
     * paired.
     */
    private fun acquireLock(videoFile: File): Boolean {
        return try {
            val lk = lockFile(videoFile)
            if (!lk.createNewFile()) false else {
                lk.writeText("{\"lockedAt\":${System.currentTimeMillis()}}")
                markFileAsProcessing(videoFile)
                true
            }
        } catch (e: Exception) { Log.e(TAG, "acquireLock error: ${e.message}"); false }
    }

    /**
     * Deleting the lock first makes the video eligible for the next scan again, even if the
     * in-memory removal lags.
     */
    private fun releaseLock(videoFile: File) {
        try { lockFile(videoFile).delete() } catch (_: Exception) {}
        unmarkFileAsProcessing(videoFile)
    }

    /**
     * For example, an existing {"attempts":2} becomes {"attempts":3,"lastAttemptAt":...}.
     * Unreadable JSON throws, and the exception is swallowed, so the counter stays unchanged.
     */
    private fun bumpAttempts(videoFile: File) {
        try {
            val mf = metaFile(videoFile)
            val json = if (mf.exists()) JSONObject(mf.readText()) else JSONObject()
            json.put("attempts", json.optInt("attempts", 0) + 1)
            json.put("lastAttemptAt", System.currentTimeMillis())
            mf.writeText(json.toString())
        } catch (_: Exception) {}
    }

    /**
     * Runs while holding the upload permit. The finally block always releases the lock. The wake
     * lock is dropped only when no mp4 with a log sidecar remains, counting videos still waiting
     * for the permit.
     */
    private suspend fun processFile(videoFile: File, logFile: File) {
        updateOngoingNotification("Video İşleniyor", "${videoFile.name} hazırlanıyor...")
        acquireWakeLock()

        try {
            uploadVideoWithLog(videoFile, logFile)
        } catch (t: Throwable) {
            Log.e(TAG, "processFile error: ${t.message}", t)
        } finally {
            releaseLock(videoFile)

            // Bekleyen video var mı?
            var pending = false
            // return@forEach only moves on to the next file, so the loop keeps going after a
            // match; the result is the same.
            videoDirectory.listFiles { _, n -> n.endsWith(".mp4") }?.forEach {
                val lf = File(it.parentFile, "LOG_${it.nameWithoutExtension}.json")
                if (it.exists() && lf.exists()) { pending = true; return@forEach }
            }

            if (!pending) {
                releaseWakeLock()
                updateOngoingNotification("Video Yükleme Servisi", "Tüm yüklemeler tamamlandı. Bekleniyor...")
            }
        }
    }

    /**
     * Turns the log and config sidecars into multipart form fields and sends one request. Any
     * exception, such as a missing required log key, is treated as a failed attempt.
     */
    private suspend fun uploadVideoWithLog(videoFile: File, logFile: File) {
        val configFile = File(videoFile.parent, "CONFIG_${videoFile.nameWithoutExtension}.json")
        try {
            val log = JSONObject(logFile.readText())

            // getString throws when userId, channelId or videoDuration is missing. The catch below
            // then bumps attempts, and the video stays for later scans.
            val userIdBody = log.getString("userId")
                .toRequestBody(MultipartBody.FORM)
            val channelIdBody = log.getString("channelId")
                .toRequestBody(MultipartBody.FORM)
            val videoDurationBody = log.getString("videoDuration")
                .toRequestBody(MultipartBody.FORM)

            // The timestamp is in milliseconds. Without one, the video's lastModified supplies
            // both the date and time fields and the second-based fallbacks below.
            val ts = log.optLong("timestamp", videoFile.lastModified())
            val dateBody = convertTimestampToDate(ts).toRequestBody(MultipartBody.FORM)
            val timeBody = convertTimestampToTime(ts).toRequestBody(MultipartBody.FORM)

            // Kategorileri logtan al (yoksa boş dizi)
            val arr = log.optJSONArray("categories") ?: JSONArray()
            val categoriesBody = arr.toString().toRequestBody(MultipartBody.FORM)

            // === Oturum / parça alanları ===
            val sessionStartUnix = log.optLong("sessionStartUnix", 0L)
            val partStartUnix    = log.optLong("partStartUnix", 0L)
            // Zero start times and a negative index mean the value was absent, and the fallbacks
            // below replace them.
            val partIndex        = log.optInt("partIndex", -1)

            // Fallback: loglarda yoksa video zaman damgasından (saniye) üret
            val videoEpochSec = ts / 1000L
            // Example: ts = 1,700,000,000,500 ms with no session fields gives videoEpochSec =
            // 1,700,000,000. Both start fields then become 1700000000 and partIndex becomes 0.
            val finalSessionStart = if (sessionStartUnix > 0) sessionStartUnix else videoEpochSec
            val finalPartStart    = if (partStartUnix > 0) partStartUnix else finalSessionStart
            val finalPartIndex    = if (partIndex >= 0) partIndex else 0

            val sessionStartBody = finalSessionStart.toString().toRequestBody(MultipartBody.FORM)
            val partStartBody    = finalPartStart.toString().toRequestBody(MultipartBody.FORM)
            val partIndexBody    = finalPartIndex.toString().toRequestBody(MultipartBody.FORM)

            // Upload start bildirimi
            updateNotificationForUploadStart(videoFile, ts)

            // Gerçek dosya adıyla post et
            val fileBody = videoFile.asRequestBody("video/mp4".toMediaTypeOrNull())
            // The multipart part keeps the on-disk file name as its filename, and the file is
            // streamed from disk, not loaded into memory.
            val videoPart = MultipartBody.Part.createFormData(
                name = "UploadForm[0][imageFile]",
                filename = videoFile.name,
                body = fileBody
            )

            // config — CONFIG_<nameWithoutExt>.json dosyasından al, yoksa "{}"
            val configJson = if (configFile.exists()) configFile.readText() else "{}"
            // The config text is sent without parsing, so malformed JSON in the config sidecar is
            // forwarded as it is.
            val configBody = configJson.toRequestBody(MultipartBody.FORM)

            // lat/lon — config veya logdan gelirse yolla, yoksa boş string
            val (lat, lon) = readLatLonFromConfig(configFile)
                ?: readLatLonFromLog(logFile)
                ?: (null to null)
            val latBody = (lat?.toString() ?: "").toRequestBody(MultipartBody.FORM)
            val lonBody = (lon?.toString() ?: "").toRequestBody(MultipartBody.FORM)

            val response = videoUploadService.uploadVideo(
                formIndex = "0".toRequestBody(MultipartBody.FORM),
                userId = userIdBody,
                channelId = channelIdBody,
                date = dateBody,
                hours = timeBody,
                duration = videoDurationBody,
                videoFile = videoPart,
                data = configBody,
                categories = categoriesBody,
                locationLat = latBody,
                locationLon = lonBody,
                startTime = sessionStartBody,
                createdTime    = partStartBody,
                partIndex        = partIndexBody
            )

            // The sidecars are removed only on success, so a failed upload keeps everything for a
            // retry. The metadata file goes too, which resets the attempt counter for that name.
            if (response.isSuccessful) {
                updateOngoingNotification("Yükleme Tamamlandı", "${videoFile.name} başarıyla yüklendi.")
                // Başarı → dosya, log, config ve META temizliği
                videoFile.delete()
                logFile.delete()
                if (configFile.exists()) configFile.delete()
                metaFile(videoFile).delete()

                // Yükleme tamamlandı yayını
                val broadcastIntent = Intent("VIDEO_UPLOADED")
                // LocalBroadcastManager delivers only inside this app's process, to receivers
                // registered for "VIDEO_UPLOADED".
                LocalBroadcastManager.getInstance(this).sendBroadcast(broadcastIntent)
                checkPendingVideoStatusAndUpdate()
            } else {
                // Başarısız → attempts++
                bumpAttempts(videoFile)
                val code = response.code()
                // Example: 403 gives the sign-in message, 502 falls in 500..599, and 408 reaches
                // the generic message.
                val friendly = when (code) {
                    401, 403 -> "Yetkilendirme başarısız, tekrar giriş yapın..."
                    404      -> "Sunucu adresi doğrulanamadı, tekrar denenecek..."
                    in 500..599 -> "Sunucu şu an yanıt veremiyor, tekrar denenecek..."
                    else     -> "Geçici bağlantı sorunu, tekrar denenecek..."
                }
                updateOngoingNotification("Yükleme Aksadı", friendly)
            }
        } catch (e: Exception) {
            // Also catches cancellation and JSON errors, so those count as attempts and keep the
            // files just as HTTP failures do.
            bumpAttempts(videoFile)
            updateOngoingNotification("Bağlantı Sorunu", "İnternet bağlantısı kontrol ediliyor...")
            Log.e(TAG, "upload error: ${e.message}", e)
        }
    }

    /**
     * Unlike the scan's check, this ignores whether the video file itself exists. It only requires
     * a matching log sidecar.
     */
    private fun checkPendingVideoStatusAndUpdate() {
        var pending = false
        videoDirectory.listFiles { _, n -> n.endsWith(".mp4") }?.forEach {
            val lf = File(it.parentFile, "LOG_${it.nameWithoutExtension}.json")
            if (lf.exists()) { pending = true; return@forEach }
        }
        presenceManager.updatePendingVideoStatus(pending)
    }

    /**
     * CONFIG dosyasındaki "UsedConfig" içinden lat/lon okur; yoksa null döner.
     */
    private fun readLatLonFromConfig(configFile: File): Pair<Double, Double>? {
        return try {
            if (!configFile.exists()) return null
            // Each coordinate may be a JSON number or a numeric string. For example, "41.0" parses
            // to 41.0, while "abc" gives null, and one null makes the whole result null.
            val root = JSONObject(configFile.readText())
            val usedConfig = root.optJSONObject("UsedConfig") ?: return null
            val lat = when (val v = usedConfig.opt("locationLat")) {
                is Number -> v.toDouble()
                is String -> v.toDoubleOrNull()
                else -> null
            }
            val lon = when (val v = usedConfig.opt("locationLon")) {
                is Number -> v.toDouble()
                is String -> v.toDoubleOrNull()
                else -> null
            }
            if (lat != null && lon != null) lat to lon else null
        } catch (_: Exception) { null }
    }

    /**
     * Reads the same two keys from the top level of the log, with the same number-or-string rules
     * as the config reader.
     */
    private fun readLatLonFromLog(logFile: File): Pair<Double, Double>? {
        return try {
            if (!logFile.exists()) return null
            val log = JSONObject(logFile.readText())
            val lat = when (val v = log.opt("locationLat")) {
                is Number -> v.toDouble()
                is String -> v.toDoubleOrNull()
                else -> null
            }
            val lon = when (val v = log.opt("locationLon")) {
                is Number -> v.toDouble()
                is String -> v.toDoubleOrNull()
                else -> null
            }
            if (lat != null && lon != null) lat to lon else null
        } catch (_: Exception) { null }
    }

    /**
     * Keyed by bare file name, which is unique because every video lives in the same directory.
     */
    private fun isFileBeingProcessed(file: File): Boolean = processingFiles.contains(file.name)
    private fun markFileAsProcessing(file: File) { processingFiles.add(file.name) }
    private fun unmarkFileAsProcessing(file: File) { processingFiles.remove(file.name) }

    private fun convertTimestampToDate(timestamp: Long): String {
        val instant = Instant.ofEpochMilli(timestamp)
        // Uses the device's current time zone, so the same timestamp can give different date and
        // time fields on devices set to different zones.
        val formatter = DateTimeFormatter.ofPattern("dd-MM-yyyy").withZone(ZoneId.systemDefault())
        return formatter.format(instant)
    }

    /**
     * Formats the time as HH:mm:ss in 24-hour form, using the device's zone like the date field.
     */
    private fun convertTimestampToTime(timestamp: Long): String {
        val instant = Instant.ofEpochMilli(timestamp)
        val formatter = DateTimeFormatter.ofPattern("HH:mm:ss").withZone(ZoneId.systemDefault())
        return formatter.format(instant)
    }

    /**
     * The observer and network callback are stopped first so that no new scans start while the
     * scope is being cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        try { fileObserver.stopWatching() } catch (_: Exception) {}
        try {
            networkCallback?.let { cb -> connectivityMgr?.unregisterNetworkCallback(cb) }
        } catch (_: Exception) {}
        releaseWakeLock()
        periodicJob?.cancel()
        // Cancelling the scope stops in-flight uploads. Their finally blocks still remove lock
        // files, and any lock left by a killed process is cleared in the next onCreate.
        serviceScope.cancel()
        Log.d(TAG, "Service destroyed")
    }

    /**
     * Uygulama görevi kaldırıldığında servisi 1 sn sonra yeniden başlatmak için alarm kurar.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        // Kendimiz geri çağıracağız
        val restartIntent = android.content.Intent(applicationContext, ForegroundUploadService::class.java).apply {
            setPackage(packageName)
        }
        // getForegroundService needs API 26 or later, and the restarted service must promote
        // itself quickly. FLAG_ONE_SHOT lets the PendingIntent fire only once.
        val pi = PendingIntent.getForegroundService(
            applicationContext, 1, restartIntent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        // ELAPSED_REALTIME does not wake a sleeping device. On current platforms set() is inexact,
        // so the restart comes at least 1000 ms later, possibly more.
        val alarm = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Started as a foreground service, so the restarted service promotes itself in onCreate.
        alarm.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1000, pi)
        releaseWakeLock()
        super.onTaskRemoved(rootIntent)
    }

    /**
     * Returns no binder, so this service is started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
