/*
 * Runs one recording screen. onCreate reads the extras, starts loading the config and waits for
 * the TextureView, whose texture opens the camera; onOpened then starts the preview through
 * PreviewSessionStarter. The record button prepares a MediaRecorder for a part and launches
 * restartRecordSession. While recording, the rotation and cue loops poll isRecording, and each
 * part change stops the recorder, logs the part and prepares the next one. stopRecording, and
 * onDestroy for a part still open, end a part with stopEncoder then writePartLog before freeing
 * the recorder and camera. The internal members are read and changed by the package's callback and
 * block classes.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.media.MediaCodec
import android.media.MediaRecorder
import android.media.ToneGenerator
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.lifecycle.lifecycleScope
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.background.ForegroundUploadService
import com.calvolin.tedsuitemobile.core.presence.PresenceAction
import com.calvolin.tedsuitemobile.core.presence.PresenceManager
import com.calvolin.tedsuitemobile.data.local.TokenManager
import com.calvolin.tedsuitemobile.databinding.ActivityOfflineRecordBinding
import com.calvolin.tedsuitemobile.domain.location.model.Location
import com.calvolin.tedsuitemobile.domain.location.usecase.GetCachedLocationUseCase
import com.calvolin.tedsuitemobile.domain.models.IsgCategory
import com.calvolin.tedsuitemobile.domain.models.VideoConfig
import com.calvolin.tedsuitemobile.domain.models.component.dialog.tsmBasicDialog.TsmDialogUIModel
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmButtonMode
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.common.util.CameraLockManager
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.common.viewmodel.VideoConfigViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONObject

/**
 * Offline confirmation recording: Camera2 preview on the TextureView, recording through
 * MediaRecorder in parts of the fetched VideoConfig's maxDuration (minutes). Each part is
 * filesDir/videos/VID_<ms>.mp4 with CONFIG_VID_<ms>.json written when the part starts and
 * LOG_VID_<ms>.json when it ends; the LOG is what ForegroundUploadService waits for. The camera
 * session targets the persistent input surface when the device gives one, else the recorder's own
 * surface, which is why a part change rebuilds the session.
 */
@AndroidEntryPoint
class OfflineRecordActivity : Hilt_OfflineRecordActivity() {

    /**
     * Extra keys shared by newIntent and onCreate. A missing extra falls back to 0, an empty name,
     * an empty list or false.
     */
    companion object {
        private const val TAG = "OfflineRecordActivity"
        private const val EXTRA_CHANNEL_ID = "channelId"
        private const val EXTRA_CHANNEL_NAME = "channelName"
        private const val EXTRA_CATEGORIES = "selectedCategories"
        private const val EXTRA_AUTO_START = "autoStart"

        // A session ends by itself after this long; parts are cut by the config's maxDuration.
        private const val SESSION_LIMIT_MS = 60 * 60 * 1000L
        private const val CUE_INTERVAL_MS = 30_000L

        /**
         * With autoStart true, maybeAutoStartRecording starts one recording, for example
         * newIntent(ctx, 5, name, list, autoStart = true).
         */
        fun newIntent(
            context: Context,
            channelId: Int,
            channelName: String,
            categories: ArrayList<IsgCategory>,
            autoStart: Boolean = false
        ): Intent = Intent(context, OfflineRecordActivity::class.java)
            .putExtra(EXTRA_CHANNEL_ID, channelId)
            .putExtra(EXTRA_CHANNEL_NAME, channelName)
            .putParcelableArrayListExtra(EXTRA_CATEGORIES, categories)
            .putExtra(EXTRA_AUTO_START, autoStart)
    }

    /**
     * Filled by the base class's inject(). tokenManager supplies each LOG's userId, and presence
     * switches between RECORDING and IDLE.
     */
    @Inject lateinit var tokenManager: TokenManager
    @Inject lateinit var presence: PresenceManager
    @Inject lateinit var getCachedLocation: GetCachedLocationUseCase

    lateinit var binding: ActivityOfflineRecordBinding
    internal val viewModel: VideoConfigViewModel by viewModels()

    /**
     * When set, this wins over the ViewModel's config in currentConfig. That falls back to a fixed
     * 1280×720, 10-minute default when both are null.
     */
    internal var customVideoConfig: VideoConfig? = null
    internal var cameraDevice: CameraDevice? = null
    internal var cameraCaptureSession: CameraCaptureSession? = null
    /**
     * Preview target built from the TextureView. Its non-null value stops onPreviewTextureReady
     * from opening the camera twice, and releaseCameraResources nulls it so onStart can build it
     * again.
     */
    internal var previewSurface: Surface? = null
    /**
     * The recorder's own input surface, set only when no persistent surface exists. Since each
     * part gets a new recorder, it also gets a new surface and so needs a new capture session.
     */
    internal var encoderInputSurface: Surface? = null
    /**
     * Created once and reused across parts, so a part change needs no new capture session; it is
     * released only in releaseCodecPipeline.
     */
    internal var persistentInputSurface: Surface? = null

    /**
     * The rotation and cue loops test this on every pass. stopRecording clears it first, so those
     * loops end and a second stop returns at once.
     */
    internal var isRecording = false
    internal var recordStartTime = 0L
    /**
     * Start of the running part in ms. The LOG's videoDuration and timestamp come from it, and
     * onDestroy treats a value above 0 as a started part.
     */
    internal var currentPartStartMs = 0L
    /**
     * Written as sessionStartUnix into each LOG; rotateMediaCodecPart moves the part fields but
     * leaves this one.
     */
    internal var sessionStartUnixSec = 0L
    /**
     * Incremented by each rotateMediaCodecPart and written as partIndex.
     */
    internal var currentPartIndex = 0
    internal var currentPartStartUnixSec = 0L

    private var mediaRecorder: MediaRecorder? = null
    /**
     * File of the running part. writePartLog and a failing stop set it back to null, so each part
     * gets at most one LOG.
     */
    private var outputFile: File? = null
    private var channelId = 0
    private var channelName = ""
    private var selectedCategories: ArrayList<IsgCategory> = arrayListOf()
    private var autoStart = false
    /**
     * Lets maybeAutoStartRecording act on its first call only.
     */
    private var autoStarted = false
    /**
     * Chooses the lens in findCameraId and the orientation hint: 270 for the front camera, 90 for
     * the back.
     */
    private var useFrontCamera = false
    /**
     * Filled in the background. It stays null while the use case has not returned or after it
     * fails, and the JSON files then carry no location.
     */
    private var location: Location? = null
    private var timer: CountDownTimer? = null
    private var rotationJob: Job? = null
    private var cuesJob: Job? = null
    // Receives onClosed while closeCameraAndWait waits for the device to close.
    private var closeWaiter: CameraDevice.StateCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfflineRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The screen must stay on, because a screen lock reaches onStop, which ends the recording.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        channelId = intent.getIntExtra(EXTRA_CHANNEL_ID, 0)
        channelName = intent.getStringExtra(EXTRA_CHANNEL_NAME) ?: ""
        selectedCategories = IntentCompat.getParcelableArrayListExtra(intent, EXTRA_CATEGORIES, IsgCategory::class.java) ?: arrayListOf()
        autoStart = intent.getBooleanExtra(EXTRA_AUTO_START, false)
        binding.topOverlayChannelValue.text = channelName

        binding.startStopRecordingButton.isEnabled = false
        // One button toggles. Stopping suspends, so it runs in a coroutine; starting only prepares
        // and then launches its own coroutine.
        binding.startStopRecordingButton.setOnClickListener {
            if (isRecording) lifecycleScope.launch { stopRecording() } else startRecording()
        }
        binding.switchCameraButton.setOnClickListener { lifecycleScope.launch { switchCameraClick() } }
        binding.closeFragmentButton.setOnClickListener { onClosePressed() }
        // Back goes through onClosePressed, so a running recording is stopped and logged before
        // the screen is left.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onClosePressed()
        })

        // Config loading starts before the collector launches. Until a value arrives,
        // currentConfig uses its fallback.
        viewModel.loadVideoConfig()
        lifecycleScope.launch { observeVideoConfig() }
        lifecycleScope.launch { location = runCatching { getCachedLocation() }.getOrNull() }

        binding.textureView.surfaceTextureListener = surfaceListener
        // A texture that already exists is not reported to the listener, so the preview is started
        // directly here; the previewSurface check makes a second call return early.
        binding.textureView.surfaceTexture?.let { onPreviewTextureReady(it) }
    }

    private val surfaceListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) = onPreviewTextureReady(surface)
        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
        // Returning true lets the TextureView release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    private fun onPreviewTextureReady(texture: SurfaceTexture) {
        if (previewSurface != null) return
        val config = currentConfig()
        // The buffer size follows the config known at this moment, for example 1280×720 from the
        // fallback when no config has loaded yet.
        texture.setDefaultBufferSize(config.videoWidth, config.videoHeight)
        previewSurface = Surface(texture)
        openCamera()
    }

    internal fun updateOverlayUI(config: VideoConfig) {
        binding.topOverlayMaxDurationValue.text = "${config.maxDuration} Dakika"
        binding.topOverlayChannelValue.text = channelName
    }

    private fun onClosePressed() {
        if (isRecording) lifecycleScope.launch { stopRecording() } else finishToMain()
    }

    // ---- Camera ----

    private val cameraStateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            // Stored before the launch so that PreviewSessionStarter finds the device.
            cameraDevice = camera
            lifecycleScope.launch(block = PreviewSessionStarter(this@OfflineRecordActivity))
        }
        // A disconnect frees the device and the lock without a dialog; onError below does the same
        // and also shows the error dialog.
        override fun onDisconnected(camera: CameraDevice) {
            camera.close()
            cameraDevice = null
            CameraLockManager.releaseLock()
        }
        override fun onError(camera: CameraDevice, error: Int) {
            camera.close()
            cameraDevice = null
            CameraLockManager.releaseLock()
            showCameraErrorDialog()
        }
        override fun onClosed(camera: CameraDevice) {
            // Forwarded only while closeCameraAndWait has a waiter set; otherwise onClosed does
            // nothing.
            closeWaiter?.onClosed(camera)
        }
    }

    /** Opens the back (or, after a switch, front) camera; force skips the camera lock. */
    @SuppressLint("MissingPermission")
    internal fun openCamera(force: Boolean = false) {
        // Without force, the camera lock must be won first. If it is not, the error dialog shows
        // and no open is tried.
        if (!force && !CameraLockManager.tryLock()) {
            showCameraErrorDialog()
            return
        }
        try {
            val manager = getSystemService(CameraManager::class.java)
            // When no lens of the wanted facing exists, findCameraId's exception lands in the
            // catch like any other open failure and shows the dialog.
            manager.openCamera(findCameraId(manager), cameraStateCallback, null)
        } catch (e: Exception) {
            Log.e(TAG, "openCamera error: ${e.message}")
            showCameraErrorDialog()
        }
    }

    private fun findCameraId(manager: CameraManager): String {
        val facing = if (useFrontCamera) CameraCharacteristics.LENS_FACING_FRONT else CameraCharacteristics.LENS_FACING_BACK
        // Takes the first id whose LENS_FACING matches. For example, with the back camera at "0"
        // and the front at "1", useFrontCamera true gives "1".
        return manager.cameraIdList.firstOrNull {
            manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == facing
        } ?: throw RuntimeException("Kamera ID bulunamadı")
    }

    internal fun createPreviewSession() {
        // Returns without creating a session until both the device and the preview surface exist.
        val device = cameraDevice ?: return
        val surface = previewSurface ?: return
        try {
            device.createCaptureSession(listOf(surface), PreviewSessionStateCallback(this), null)
        } catch (e: Exception) {
            Log.e(TAG, "createPreviewSession error: ${e.message}")
        }
    }

    internal fun createRecordSession(targets: List<Surface>) {
        val device = cameraDevice ?: return
        try {
            // A session failure here shows the recorder error dialog, while the preview path only
            // logs.
            device.createCaptureSession(targets, RecordSessionStateCallback(this, targets), null)
        } catch (e: Exception) {
            Log.e(TAG, "createRecordSession error: ${e.message}")
            showMediaRecorderErrorDialog()
        }
    }

    /** Closes the session and the device, and waits until the device reports closed (at most ~150 ms). */
    private suspend fun closeCameraAndWait() = suspendCancellableCoroutine<Unit> { cont ->
        val device = cameraDevice
        // With no device there is nothing to wait for, so the continuation resumes at once.
        if (device == null) {
            closeCameraAndWaitResumeOnce(cont)
            return@suspendCancellableCoroutine
        }
        // The waiter is set before device.close, so an onClosed that arrives at once still finds
        // it. The fields are cleared before the close so that readers see no device while it
        // closes.
        closeWaiter = CameraCloseStateCallback(cont)
        try { cameraCaptureSession?.close() } catch (_: Exception) {}
        cameraCaptureSession = null
        cameraDevice = null
        device.close()
        lifecycleScope.launch { cameraCloseDelay(cont) }
    }

    /** Switches between the back and the front camera; a running recording goes on into the same part. */
    @SuppressLint("MissingPermission")
    internal suspend fun onSwitchCameraClicked() {
        // Disabled while the switch runs, so a tap cannot start a second switch.
        binding.switchCameraButton.isEnabled = false
        closeCameraAndWait()
        // Cleared once the old device has closed, so later onClosed calls are not forwarded to a
        // finished wait.
        closeWaiter = null
        // Flipped before opening so that findCameraId picks the other lens; the catch flips it
        // back.
        useFrontCamera = !useFrontCamera
        // Suspends until cont is resumed, either by the switch callback path or by the catch
        // below.
        suspendCancellableCoroutine<Unit> { cont ->
            try {
                val manager = getSystemService(CameraManager::class.java)
                manager.openCamera(findCameraId(manager), CameraSwitchStateCallback(this, cont), null)
            } catch (e: Exception) {
                Log.e(TAG, "switch camera error: ${e.message}")
                useFrontCamera = !useFrontCamera
                cont.resume(Unit, ErrorIgnorer)
                // Falls back to the previous lens with force, which skips the lock check.
                openCamera(force = true)
            }
        }
        binding.switchCameraButton.isEnabled = true
    }

    internal fun releaseCameraResources() {
        // Each close sits in its own try, so a failing session close still lets the device close
        // and the lock be released.
        try { cameraCaptureSession?.close() } catch (_: Exception) {}
        try { cameraDevice?.close() } catch (_: Exception) {}
        cameraCaptureSession = null
        cameraDevice = null
        previewSurface?.release()
        previewSurface = null
        CameraLockManager.releaseLock()
    }

    // ---- Recording ----

    /** Called when the preview runs: with autoStart, records once, after the config (3 s at most). */
    internal fun maybeAutoStartRecording() {
        if (!autoStart || autoStarted) return
        autoStarted = true
        lifecycleScope.launch {
            // Waits up to 3 s for the first non-null config. On timeout the result is dropped and
            // recording starts with whatever currentConfig returns at that point.
            withTimeoutOrNull(3_000L) { viewModel.videoConfig.first { it != null } }
            startRecording()
        }
    }

    private fun startRecording() {
        // Does nothing while already recording or before the camera is open, so repeated taps are
        // ignored.
        if (isRecording || cameraDevice == null) return
        // The part's start time in ms names its files.
        if (!setupMediaRecorder(System.currentTimeMillis())) {
            showMediaRecorderErrorDialog()
            return
        }
        lifecycleScope.launch { restartRecordSession() }
    }

    /** Prepares a recorder for the part that starts at partStartMs; its file exists from here on. */
    @Suppress("DEPRECATION")
    private fun setupMediaRecorder(partStartMs: Long): Boolean {
        val config = currentConfig()
        // For partStartMs 1234, the files are videos/VID_1234.mp4 and CONFIG_VID_1234.json, and
        // later LOG_VID_1234.json, all in the same folder.
        val file = File(File(filesDir, "videos").apply { mkdirs() }, "VID_$partStartMs.mp4")
        if (persistentInputSurface == null) {
            // Created only once. If the device cannot create one, the null value leads to the
            // recorder's own surface below.
            persistentInputSurface = runCatching { MediaCodec.createPersistentInputSurface() }.getOrNull()
        }
        return try {
            file.createNewFile()
            val recorder = MediaRecorder()
            mediaRecorder = recorder
            // MediaRecorder needs its sources before the output format, and the format before
            // encoders and sizes; this order keeps it in its allowed states.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setOutputFile(file.absolutePath)
            // Only hevc, in any letter case, selects HEVC. For example, "HEVC" gives HEVC and
            // "H265" gives H264.
            recorder.setVideoEncoder(
                if (config.videoEncoder.equals("hevc", ignoreCase = true)) MediaRecorder.VideoEncoder.HEVC
                else MediaRecorder.VideoEncoder.H264
            )
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setVideoSize(config.videoWidth, config.videoHeight)
            recorder.setVideoEncodingBitRate(config.videoBitRate)
            recorder.setVideoFrameRate(config.frameRate)
            recorder.setAudioEncodingBitRate(config.audioBitRate)
            recorder.setAudioSamplingRate(config.audioSampleRate)
            recorder.setOrientationHint(if (useFrontCamera) 270 else 90)
            persistentInputSurface?.let { recorder.setInputSurface(it) }
            recorder.prepare()
            // The recorder's own surface exists only after prepare, so it is read here. With a
            // persistent surface, the field stays null.
            encoderInputSurface = if (persistentInputSurface == null) recorder.surface else null
            outputFile = file
            // This call is inside the try, so a failed CONFIG write also fails setup and deletes
            // the video file.
            writeConfigFile(file, config)
            true
        } catch (e: Exception) {
            Log.e(TAG, "MediaRecorder hazırlama hatası: ${e.javaClass.name} ${e.message}", e)
            // The catch releases the half-configured recorder and removes the empty file, so a
            // failed setup leaves no VID file behind.
            try { mediaRecorder?.release() } catch (_: Exception) {}
            mediaRecorder = null
            file.delete()
            false
        }
    }

    internal fun startEncoders() {
        // Called once setup is done; rotateMediaCodecPart calls it after any session rebuild.
        mediaRecorder?.start()
    }

    private fun stopEncoder() {
        // stop() throws when nothing was captured; such a part file is dropped and gets no LOG.
        try { mediaRecorder?.stop() } catch (e: Exception) {
            Log.w(TAG, "MediaRecorder stop: ${e.message}")
            outputFile?.delete()
            outputFile = null
        }
        // The recorder is released in both cases, while the persistent surface is kept for the
        // next part.
        try { mediaRecorder?.release() } catch (_: Exception) {}
        mediaRecorder = null
        encoderInputSurface = null
    }

    internal fun releaseCodecPipeline() {
        try {
            // Reset comes before release. When stopEncoder has already run, mediaRecorder is null
            // and only the persistent surface is released here.
            mediaRecorder?.reset()
            mediaRecorder?.release()
        } catch (_: Exception) {}
        mediaRecorder = null
        encoderInputSurface = null
        persistentInputSurface?.release()
        persistentInputSurface = null
    }

    /** Cuts a new part every maxDuration minutes of the config while recording. */
    internal fun startPartRotationIfNeeded() {
        // A maxDuration of 10 gives 600_000 ms per part; 0 or less turns rotation off.
        val partMs = currentConfig().maxDuration * 60_000L
        if (partMs <= 0) return
        // Cancels any earlier loop so that only one rotation loop runs.
        rotationJob?.cancel()
        rotationJob = lifecycleScope.launch {
            while (isActive && isRecording) {
                delay(partMs)
                // isRecording is checked again because a stop can happen during the delay. The
                // next delay begins after this call returns.
                if (isRecording) rotatePartLater(System.currentTimeMillis())
            }
        }
    }

    /** Ends the running part (its LOG is written) and goes on in a new part from now. */
    internal suspend fun rotateMediaCodecPart(now: Long) {
        // stopEncoder comes first because a failed stop nulls outputFile; writePartLog then writes
        // no LOG for the dropped part.
        stopEncoder()
        writePartLog(now)
        currentPartIndex++
        currentPartStartMs = now
        currentPartStartUnixSec = now / 1000
        // If the next part cannot be prepared, the recording ends here; the previous part was
        // already logged above.
        if (!setupMediaRecorder(now)) {
            isRecording = false
            showMediaRecorderErrorDialog()
            return
        }
        // With a persistent surface, the running session already feeds the new recorder. Otherwise
        // the new recorder's surface needs a new session.
        if (persistentInputSurface == null) restartRecordSession()
        startEncoders()
    }

    internal suspend fun stopRecording() {
        if (!isRecording) return
        isRecording = false
        timer?.cancel()
        rotationJob?.cancel()
        cuesJob?.cancel()
        // The camera stops sending frames before the recorder stops; errors from a session that is
        // already closed are ignored.
        try { cameraCaptureSession?.stopRepeating() } catch (_: Exception) {}
        awaitStopDelay()
        val now = System.currentTimeMillis()
        // The order is: stop and log the part, then free the recorder and surface, then free the
        // camera and its lock.
        stopEncoder()
        writePartLog(now)
        releaseCodecPipeline()
        releaseCameraResources()
        presence.goForeground(PresenceAction.IDLE)
        // Requested after the LOG is written, so the scan can find the finished part.
        ForegroundUploadService.requestImmediateScan(this)
        binding.rendererBorder.visibility = View.GONE
        binding.startStopRecordingButton.setImageResource(R.drawable.ic_recordvid_32)
        showRecordingCompletedDialog()
    }

    internal fun goRecording() {
        // stopRecording sets presence back to IDLE.
        presence.goForeground(PresenceAction.RECORDING)
    }

    /** Shows the elapsed time; the session stops by itself after SESSION_LIMIT_MS. */
    internal fun startTimer() {
        timer?.cancel()
        timer = OfflineRecordTimer(SESSION_LIMIT_MS, this).start()
    }

    /** A short beep every 30 s while recording, so the people around know they are recorded. */
    internal fun startPeriodicCues() {
        cuesJob?.cancel()
        cuesJob = lifecycleScope.launch {
            // Volume 80 on the 0 to 100 ToneGenerator scale, on the notification stream.
            val tone = ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80)
            try {
                while (isActive && isRecording) {
                    // The first beep sounds at once, then one every CUE_INTERVAL_MS. The finally
                    // releases the generator even when the job is cancelled.
                    tone.startTone(ToneGenerator.TONE_PROP_BEEP, 200)
                    delay(CUE_INTERVAL_MS)
                }
            } finally {
                tone.release()
            }
        }
    }

    // ---- Files ----

    private fun currentConfig(): VideoConfig = customVideoConfig ?: viewModel.videoConfig.value ?: VideoConfig(
        maxDuration = 10, maxFileSize = 100, videoBitRate = 1000000, videoWidth = 1280, videoHeight = 720,
        videoEncoder = "H264", frameRate = 24, audioBitRate = 128000, audioEncoder = "AAC",
        audioSampleRate = 44100, outputFormat = "mp4", bitRateCoder = 200000, exportFolder = "",
        soundSource = "default", channel = "Stereo"
    )

    private fun writeConfigFile(videoFile: File, config: VideoConfig) {
        // FetchedConfig records the whole config. UsedConfig repeats the video size, bit rate and
        // frame rate, plus the location if it is known when the part starts.
        val json = JSONObject().apply {
            put("FetchedConfig", JSONObject().apply {
                put("videoWidth", config.videoWidth)
                put("videoHeight", config.videoHeight)
                put("videoBitRate", config.videoBitRate)
                put("frameRate", config.frameRate)
                put("audioBitRate", config.audioBitRate)
                put("audioSampleRate", config.audioSampleRate)
                put("videoEncoder", config.videoEncoder)
                put("audioEncoder", config.audioEncoder)
                put("maxDuration", config.maxDuration)
                put("maxFileSize", config.maxFileSize)
                put("outputFormat", config.outputFormat)
                put("bitRateCoder", config.bitRateCoder)
                put("soundSource", config.soundSource)
                put("channel", config.channel)
            })
            put("UsedConfig", JSONObject().apply {
                put("videoWidth", config.videoWidth)
                put("videoHeight", config.videoHeight)
                put("videoBitRate", config.videoBitRate)
                put("frameRate", config.frameRate)
                location?.let {
                    put("locationLat", it.latitude)
                    put("locationLon", it.longitude)
                }
            })
        }
        // Written next to the video with a four-space indent, named after the video's base name.
        File(videoFile.parent, "CONFIG_${videoFile.nameWithoutExtension}.json").writeText(json.toString(4))
    }

    /** Writes LOG_<part>.json for the part that ends at endMs; from then on the part can be uploaded. */
    private fun writePartLog(endMs: Long) {
        // With no open part (already logged, or dropped by a failed stop), no LOG is written.
        val file = outputFile ?: return
        val config = currentConfig()
        val categories = JSONArray()
        selectedCategories.forEach { categories.put(JSONObject().put("id", it.id).put("name", it.name)) }
        val log = JSONObject().apply {
            put("userId", tokenManager.getUserId())
            put("channelId", channelId)
            put("channelName", channelName)
            put("categories", categories)
            // Whole seconds, rounded down: a part running from 0 to 605_400 ms gives 605.
            put("videoDuration", (endMs - currentPartStartMs) / 1000)
            // timestamp is the part start in ms, while sessionStartUnix and partStartUnix are in
            // seconds.
            put("timestamp", currentPartStartMs)
            put("videoWidth", config.videoWidth)
            put("videoHeight", config.videoHeight)
            put("sessionStartUnix", sessionStartUnixSec)
            put("partStartUnix", currentPartStartUnixSec)
            put("partIndex", currentPartIndex)
            location?.let {
                put("locationLat", it.latitude)
                put("locationLon", it.longitude)
            }
        }
        File(file.parent, "LOG_${file.nameWithoutExtension}.json").writeText(log.toString(4))
        // Cleared so the same part cannot get a second LOG, and so onDestroy sees no open part.
        outputFile = null
    }

    // ---- Dialogs and leaving ----

    private fun showCameraErrorDialog() {
        // No dialog is shown once the activity is going away or its state is saved, because
        // committing a dialog is not allowed then.
        if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) return
        val dialog = TsmBasicDialog.newInstance(
            TsmDialogUIModel(
                iconRes = R.drawable.ic_close,
                iconBackgroundColor = R.attr.color_error,
                headerText = "Kamera Hatası",
                contentText = "Kamera başlatılamadı. Lütfen tekrar deneyin.",
                buttonMode = TsmButtonMode.DOUBLE,
                positiveButtonText = "Tekrar Dene",
                negativeButtonText = "Geri Dön"
            )
        ).apply { isCancelable = false }
        dialog.onPositiveClick = OpenCameraRetryAction(this)
        dialog.onNegativeClick = { finishToMain() }
        dialog.show(supportFragmentManager, "CameraErrorDialog")
    }

    internal fun showMediaRecorderErrorDialog() {
        if (isFinishing || isDestroyed || supportFragmentManager.isStateSaved) return
        TsmBasicDialog.newInstance(
            TsmDialogUIModel(
                iconRes = R.drawable.ic_close,
                iconBackgroundColor = R.attr.color_error,
                headerText = "Kayıt Hatası",
                contentText = "Video kaydı başlatılamadı. Lütfen sayfadan çıkıp tekrar deneyin.",
                buttonMode = TsmButtonMode.SINGLE,
                singleButtonText = "Tamam"
            )
        ).show(supportFragmentManager, "RecorderErrorDialog")
    }

    private fun showRecordingCompletedDialog() {
        if (isFinishing || isDestroyed) return
        // If the state is already saved, it leaves directly instead of waiting on a dialog.
        if (supportFragmentManager.isStateSaved) {
            finishToMain()
            return
        }
        val dialog = TsmBasicDialog.newInstance(
            TsmDialogUIModel(
                iconRes = R.drawable.ic_recordvid_32,
                iconBackgroundColor = R.attr.color_primary,
                headerText = "Video Kayıt",
                contentText = "Video kaydı tamamlandı.",
                buttonMode = TsmButtonMode.SINGLE,
                singleButtonText = "Devam"
            )
        ).apply { isCancelable = false }
        dialog.onSingleButtonClick = FinishAfterDismissAction(dialog, this)
        dialog.show(supportFragmentManager, "RecordingCompletedDialog")
    }

    internal fun finishToMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    override fun onStart() {
        super.onStart()
        // After onStop has freed the camera and the preview surface, a texture that is still
        // present reopens them here.
        binding.textureView.surfaceTexture?.let { onPreviewTextureReady(it) }
    }

    /**
     * Without a recording, only the camera is freed, which also releases the camera lock.
     */
    override fun onStop() {
        super.onStop()
        // Leaving the screen (home, screen lock) ends the recording; the part is kept for upload.
        if (isRecording) lifecycleScope.launch { stopRecording() } else releaseCameraResources()
    }

    /**
     * After a normal stopRecording, outputFile is already null, so neither file branch touches any
     * file. The releases run before super.onDestroy.
     */
    override fun onDestroy() {
        timer?.cancel()
        // A part still open here (the stop did not get to finish it) is closed and logged; a file
        // prepared for a recording that never started is dropped.
        if (outputFile != null && currentPartStartMs > 0) {
            isRecording = false
            stopEncoder()
            writePartLog(System.currentTimeMillis())
        } else {
            outputFile?.delete()
        }
        releaseCodecPipeline()
        releaseCameraResources()
        super.onDestroy()
    }
}
