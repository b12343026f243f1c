/*
 * Records video from the back camera with Camera2 and MediaRecorder, and writes the video and JSON
 * side files into the app's files directory. On view creation it asks the view model for a
 * VideoConfig and wires the buttons, then waits for the TextureView surface before opening the
 * camera under CameraLockManager with a preview-only capture session. Starting a recording
 * prepares MediaRecorder, closes the preview session and builds a session that feeds both the
 * preview surface and the recorder surface, while a CountDownTimer shows elapsed time. Stopping
 * finalizes the file, writes a log, releases every camera resource and reopens the preview. The
 * camera device, session, surfaces, recorder and isRecording are shared fields read and reset by
 * main-thread callbacks and coroutines alike.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Matrix
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Bundle
import android.os.CountDownTimer
import android.os.PowerManager
import android.util.Log
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.data.local.TokenManager
import com.calvolin.tedsuitemobile.domain.models.IsgCategory
import com.calvolin.tedsuitemobile.domain.models.VideoConfig
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.common.util.CameraLockManager
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.common.viewmodel.VideoConfigViewModel
import com.calvolin.tedsuitemobile.utils.UiState
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Comparator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class ConfRecordFragment : Hilt_ConfRecordFragment(R.layout.fragment_conf_record) {

    /**
     * Scoped to this fragment; loadVideoConfig in onViewCreated feeds the videoConfig flow that
     * observeVideoConfig collects.
     */
    internal val viewModel: VideoConfigViewModel by viewModels()

    // UI elemanları
    private lateinit var textureView: TextureView
    /**
     * recordButton and stopButton swap visibility on start and stop, so only one of them shows
     * while a recording is running.
     */
    internal lateinit var recordButton: ImageButton
    internal lateinit var stopButton: ImageButton
    private var topOverlayResolutionValue: TextView? = null
    private lateinit var topOverlayMaxDurationValue: TextView
    private lateinit var topOverlayChannelValue: TextView
    /**
     * Shows elapsed recording time as mm:ss from the CountDownTimer ticks; stopTimer resets it to
     * 00:00.
     */
    internal lateinit var timerTextView: TextView // Video kayıt süresi için
    private lateinit var closeFragmentButton: ImageView
    /**
     * A new wake lock is created and acquired in every onResume and released in onPause if still
     * held.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    /**
     * Window values captured in onResume and written back in onPause; they hold 0 until the first
     * onResume.
     */
    private var originalStatusBarColor: Int = 0
    private var originalNavigationBarColor: Int = 0
    private var originalSystemUiVisibility: Int = 0

    // Kamera ve kayıt yardımcı değişkenleri
    internal var customVideoConfig: VideoConfig? = null
    /**
     * Set from the config in openCamera; used for the preview buffer size, the crop transform and
     * the width and height in the recording log.
     */
    private var currentVideoSize: Size? = null
    /**
     * Kept across openCamera calls; the lookup loop only overwrites it when it finds a back-facing
     * camera.
     */
    private var cameraId: String? = null
    /**
     * cameraDevice, cameraCaptureSession and mediaRecorder are closed and set to null together in
     * releaseCameraResources.
     */
    internal var cameraDevice: CameraDevice? = null
    internal var cameraCaptureSession: CameraCaptureSession? = null
    internal var mediaRecorder: MediaRecorder? = null

    /**
     * previewSurface wraps the TextureView's SurfaceTexture; recordingSurface is the
     * MediaRecorder's input surface, read after prepare().
     */
    internal var previewSurface: Surface? = null
    internal var recordingSurface: Surface? = null
    /**
     * Guards startRecording and stopRecording so repeated calls from buttons, timer, info listener
     * or lifecycle are no-ops.
     */
    internal var isRecording = false
    /**
     * Wall-clock milliseconds; recordEndTime minus this value becomes the duration written to the
     * log.
     */
    internal var recordStartTime: Long = 0L
    private var recordEndTime: Long = 0L

    /**
     * A new timestamped file for each setupMediaRecorder call; onDestroy deletes it if a recording
     * is still flagged as running.
     */
    private var outputFile: File? = null
    @Inject lateinit var tokenManager: TokenManager

    /**
     * Read from tokenManager in onViewCreated and written to the recording log.
     */
    private var userId: Int? = null
    /**
     * Filled from the navigation arguments; an empty list when the argument is absent.
     */
    private lateinit var selectedCategories: ArrayList<IsgCategory>
    private var categoryNames: List<String>? = null
    /**
     * Read from the arguments with 0 as the value when no arguments are present.
     */
    private var channelId: Int = 0
    private lateinit var channelName: String
    /**
     * Both permissions must be granted; request code 10 is used both when asking and in
     * onRequestPermissionsResult.
     */
    private val requiredPermissions = arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.RECORD_AUDIO
    )
    // Kayıt süresi için; customVideoConfig maxDuration (dakika) değerini kullanıyoruz.
    private var countDownTimer: CountDownTimer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load is started before the collector is set up, but collection only begins once the
        // view lifecycle reaches STARTED, after this method returns.
        viewModel.loadVideoConfig()
        observeVideoConfig()
        observeError()

        userId = tokenManager.getUserId()

        closeFragmentButton = view.findViewById(R.id.closeFragmentButton)
        closeFragmentButton.setOnClickListener {
            // While a recording runs, the close button only stops it; leaving the screen then
            // happens through the completion dialog's button.
            if (isRecording) {
                stopRecording()
            } else {
                navigateToMainFragment()
            }
        }

        textureView = view.findViewById(R.id.textureView)
        recordButton = view.findViewById(R.id.recordButton)
        stopButton = view.findViewById(R.id.stopButton)
        timerTextView = view.findViewById(R.id.timerTextView) // XML'deki timer gösterimi
        // Runs before the config observer can deliver anything, so the lateinit channelName is set
        // before updateOverlayUI reads it.
        retrieveArguments()

        // Kaydet butonu config yüklenene kadar pasif olacak
        recordButton.isEnabled = false
        // Stays disabled until observeVideoConfig receives a VideoConfig, so a recording never
        // starts before the config is loaded.
        recordButton.setOnClickListener {
            if (!isRecording) startRecording()
        }

        stopButton.setOnClickListener { stopRecording() }

        // With permissions, the listener opens the camera once the surface exists; without them,
        // onRequestPermissionsResult installs the listener after a grant. If the surface is
        // already available, the listener gets no callback, and observeVideoConfig opens the
        // camera instead.
        if (allPermissionsGranted()) {
            textureView.surfaceTextureListener = textureListener
        } else {
            requestPermissions(requiredPermissions, 10)
        }

        // Looked up here, still before the observer can call updateOverlayUI, so both overlay
        // views are initialized when it writes to them.
        topOverlayChannelValue = view.findViewById(R.id.topOverlayChannelValue)
        topOverlayMaxDurationValue = view.findViewById(R.id.topOverlayMaxDurationValue)
    }

    internal fun updateOverlayUI(config: VideoConfig) {
        // maxDuration is in minutes, so a config value of 10 shows as "10 Dakika".
        topOverlayMaxDurationValue.text = "${config.maxDuration} Dakika"
        topOverlayChannelValue.text = channelName
    }

    /**
     * The dialog and job form a pair: waitForCameraAndOpen sets both, and onPause cancels the job
     * and dismisses the dialog.
     */
    private var cameraWaitDialog: androidx.appcompat.app.AlertDialog? = null
    private var cameraWaitJob: Job? = null

    private fun waitForCameraAndOpen() {
        // Keeps a second call from stacking another dialog and polling job while one wait is
        // already showing.
        if (cameraWaitDialog?.isShowing == true) return

        cameraWaitDialog = androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle("Kamera Hazırlanıyor")
            .setMessage("Kamera başka bir işlem tarafından kullanılıyor. Lütfen bekleyin...")
            .setCancelable(false)
            .create()
        cameraWaitDialog?.show()

        cameraWaitJob = lifecycleScope.launch {
            var elapsed = 0L
            // Polls every 200 ms for at most 10000 ms, which is 50 polls. The loop ends as soon as
            // isBusy() is false or the time runs out, and tryLock below decides either way.
            while (CameraLockManager.isBusy() && elapsed < 10000L) {
                delay(200L)
                elapsed += 200L
            }
            cameraWaitDialog?.dismiss()
            cameraWaitJob = null

            // If the lock is still taken after the wait, the user is told to restart the app and
            // the fragment is popped off the back stack.
            if (!CameraLockManager.tryLock()) {
                Toast.makeText(requireContext(), "Kamera kullanılamıyor. Lütfen uygulamayı kapatıp açıp tekrar deneyin.", Toast.LENGTH_LONG).show()
                findNavController().popBackStack()
            } else {
                // force = true because this coroutine has just taken the lock, so openCamera must
                // not call tryLock again.
                openCamera(force = true)
            }
        }
    }

    private fun retrieveArguments() {
        // Each argument has a fallback when missing: "Unknown Channel" for the name, 0 for the id
        // and an empty list for the categories.
        channelName = arguments?.getString("channelName") ?: "Unknown Channel"
        channelId = arguments?.getInt("channelId") ?: 0
        selectedCategories = arguments?.getParcelableArrayList("selectedCategories") ?: arrayListOf()
    }

    private fun allPermissionsGranted(): Boolean {
        // True only when CAMERA and RECORD_AUDIO are both granted; one missing permission makes
        // the whole check false.
        return requiredPermissions.all {
            ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
        }
    }

    @Suppress("MissingSuperCall")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // grantResults is ignored and the permissions are checked again; if any is denied, the
        // whole activity is finished rather than just this fragment.
        if (requestCode == 10) {
            if (allPermissionsGranted()) textureView.surfaceTextureListener = textureListener
            else requireActivity().finish()
        }
    }

    /**
     * Bridges TextureView surface events to the camera: a new surface opens it, a size change
     * reapplies the crop, and returning true from onSurfaceTextureDestroyed lets the TextureView
     * release the SurfaceTexture itself.
     */
    private val textureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            openCamera()
        }
        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            applyCenterCropTransform()
        }
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true
        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    /**
     * Kamerayı açma
     */
    @SuppressLint("MissingPermission")
    internal fun openCamera(force: Boolean = false) {
        // force = true means the caller already holds the CameraLockManager lock. Otherwise the
        // lock is taken here, and if tryLock fails, waitForCameraAndOpen polls and later calls
        // back with force = true.
        if (force) {
            // Takip eden işlemler: force ile acquire edilmiş
        } else {
            if (!CameraLockManager.tryLock()) {
                waitForCameraAndOpen()
                return
            }
        }
        try {
            // The lock is released before asking for permissions, so the later open started by
            // onRequestPermissionsResult can take it again.
            if (!allPermissionsGranted()) {
                CameraLockManager.releaseLock()
                requestPermissions(requiredPermissions, 10)
                return
            }
            val manager = requireContext().getSystemService(CameraManager::class.java)
            // Picks the first camera whose LENS_FACING is BACK; front and external cameras are
            // skipped.
            for (camId in manager.cameraIdList) {
                val characteristics = manager.getCameraCharacteristics(camId)
                if (characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraId = camId
                    break
                }
            }
            // This exception is caught by the generic catch below, which shows the retry dialog.
            if (cameraId == null) throw RuntimeException("Kamera ID bulunamadı")

            // VideoConfig bilgisi yüklendiyse onu; yoksa default değeri kullan
            val config = customVideoConfig ?: getDefaultVideoConfig()
            // The preview buffer and crop use the config size, for example 1280x720 with the
            // default config. If the camera is already open when a config arrives later, its size
            // is not reapplied.
            currentVideoSize = Size(config.videoWidth, config.videoHeight)

            // A null handler makes Camera2 deliver these callbacks on the calling thread's looper,
            // here the main thread. onOpened stores the device and goes on to setupPreview.
            manager.openCamera(cameraId!!, object : CameraDevice.StateCallback() {
                override fun onOpened(camera: CameraDevice) {
                    cameraDevice = camera
                    setupPreview()
                }
                override fun onDisconnected(camera: CameraDevice) {
                    camera.close()
                    cameraDevice = null
                    // The lock is released on disconnect and on error, so a later openCamera can
                    // take it again.
                    CameraLockManager.releaseLock()
                }
                override fun onError(camera: CameraDevice, error: Int) {
                    camera.close()
                    cameraDevice = null
                    CameraLockManager.releaseLock()
                    showCameraErrorDialog { openCamera(force = true) }
                }
            }, null)
        } catch (e: SecurityException) {
            // On both exception paths the lock is left held; each button of the dialog releases
            // it, Tekrar Dene through releaseCameraResources and Geri Dön directly.
            android.util.Log.e("ConfRecordFragment", "SecurityException: ${e.message}")
            showCameraErrorDialog { openCamera(force = true) }
        } catch (e: Exception) {
            android.util.Log.e("ConfRecordFragment", "openCamera error: ${e.message}")
            showCameraErrorDialog { openCamera(force = true) }
        }
    }

    /** Kamera hatası dialogu - Tekrar Dene ve Geri Dön seçenekleri ile */
    private fun showCameraErrorDialog(retryAction: () -> Unit) {
        // isAdded is checked first so requireActivity is not called on a detached fragment; no
        // dialog is shown while the activity is finishing or destroyed.
        if (!isAdded || requireActivity().isFinishing || requireActivity().isDestroyed) return
        
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle("Kamera Hatası")
            .setMessage("Kamera başlatılamadı. Lütfen tekrar deneyin.")
            .setCancelable(false)
            .setPositiveButton("Tekrar Dene") { dialog, _ ->
                dialog.dismiss()
                // Kaynakları temizle ve tekrar dene
                releaseCameraResources()
                // Runs after releaseCameraResources has closed everything, so the retry starts
                // from an empty camera state.
                retryAction()
            }
            .setNegativeButton("Geri Dön") { dialog, _ ->
                dialog.dismiss()
                // Önceki ekrana dön
                CameraLockManager.releaseLock()
                // Leaves the recording screen after giving up the camera lock.
                findNavController().popBackStack()
            }
            .show()
    }

    /** Kayıt hazırlanamazsa kullanıcıyı uyaran dialog */
    internal fun showMediaRecorderErrorDialog() {
        // Not cancelable, and its only button just dismisses it: the user stays on this screen
        // with the record button available again.
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle("Kayıt Hatası")
            .setMessage("Video kaydı başlatılamadı. Lütfen sayfadan çıkıp tekrar deneyin.")
            .setCancelable(false)
            .setPositiveButton("Tamam") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }


    /**
     * Builds a capture session with only the preview surface and, once configured, a repeating
     * TEMPLATE_PREVIEW request to it. Nothing happens when cameraDevice is null.
     */
    private suspend fun createPreviewSession() {
        withContext(Dispatchers.Main) {
            cameraDevice?.apply {
                val surfaces = listOf(previewSurface)
                createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        cameraCaptureSession = session
                        // The device or surface can be cleared by releaseCameraResources between
                        // session creation and this callback; in that case the callback returns
                        // without sending a request.
                        val device = cameraDevice ?: return
                        val surface = previewSurface ?: return
                        try {
                            val request = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
                            request.addTarget(surface)
                            session.setRepeatingRequest(request.build(), null, null)
                        } catch (e: Exception) {
                            Log.e("ConfRecordFragment", "Preview request error: ${e.message}")
                        }
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        Log.e("ConfRecordFragment", "Preview session configuration failed")
                    }
                }, null)
            }
        }
    }

    /**
     * Same flow as createPreviewSession, but with a TEMPLATE_RECORD request aimed at both
     * surfaces, so the screen keeps showing frames while the recorder receives them.
     */
    internal suspend fun createRecordSession() {
        withContext(Dispatchers.Main) {
            cameraDevice?.apply {
                // Burada recordingSurface ekleniyor.
                val surfaces = listOf(previewSurface, recordingSurface)
                createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        cameraCaptureSession = session
                        val device = cameraDevice ?: return
                        try {
                            val request = device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
                            previewSurface?.let { request.addTarget(it) }
                            recordingSurface?.let { request.addTarget(it) }
                            session.setRepeatingRequest(request.build(), null, null)
                        } catch (e: Exception) {
                            Log.e("ConfRecordFragment", "Record request error: ${e.message}")
                        }
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        Log.e("ConfRecordFragment", "Record session configuration failed")
                    }
                }, null)
            }
        }
    }

    /**
     * Returns without effect if the TextureView has no SurfaceTexture yet. The buffer size is set
     * before the Surface is wrapped, so the camera produces frames at the config size, 1280x720 by
     * default.
     */
    private fun setupPreview() {
        val surfaceTexture = textureView.surfaceTexture ?: return
        surfaceTexture.setDefaultBufferSize(currentVideoSize?.width ?: 1280, currentVideoSize?.height ?: 720)
        previewSurface = Surface(surfaceTexture)
        // launchWhenStarted holds off session creation until the view lifecycle is at least
        // STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            createPreviewSession()
            applyCenterCropTransform()
        }
    }

    /**
     * Rotates the preview 90° and scales it to cover the whole view, cutting off the overflow.
     * Example: a 1080x2340 view with 1280x720 video gives 720x1280 after the swap. The scales are
     * 1080/720 = 1.5 and 2340/1280 = 1.828125, and the larger one wins. The scaled size is
     * 1316.25x2340, so dx = -118.125 and dy = 0.
     */
    private fun applyCenterCropTransform() {
        // Guards calls from onResume and the size-change callback that can run before
        // onViewCreated has set textureView, or before layout has given it a size.
        if (!::textureView.isInitialized) return
        val tv = textureView
        val viewWidth = tv.width.toFloat()
        val viewHeight = tv.height.toFloat()
        if (viewWidth == 0f || viewHeight == 0f) return

        // Video boyutları
        val videoWidth = (currentVideoSize?.height ?: 720).toFloat() // 1280x720 için {height: 1280, width: 720}
        val videoHeight = (currentVideoSize?.width ?: 1280).toFloat()

        val matrix = Matrix()
        val px = viewWidth / 2f
        val py = viewHeight / 2f

        // 1. TextureView'daki görüntüyü döndürüyoruz ki dikey olsun.
        matrix.postRotate(90f, px, py)

        // 2. Herhangi bir "fit" (sığdırma) var mı diye kontrol etmeyin, direk cover için scale alın.
        //    "covercrop = max(...)" yaklaşımı:
        val scaleX = viewWidth / videoWidth
        val scaleY = viewHeight / videoHeight
        // maxOf picks the scale that fills both dimensions; the other dimension then overflows the
        // view and is cropped.
        val scale = maxOf(scaleX, scaleY)

        // 3. Ölçekle (scale) ve ortala
        matrix.postScale(scale, scale, px, py)

        // 4. Olası taşmayı kırpmak için ekranın ortasına hizala
        val scaledWidth = videoWidth * scale
        val scaledHeight = videoHeight * scale
        val dx = (viewWidth - scaledWidth) / 2
        val dy = (viewHeight - scaledHeight) / 2
        // Centers the scaled frame; a negative offset pushes the overflow equally off both edges.
        matrix.postTranslate(dx, dy)

        // TextureView içindeki bitmap dönüşümünü matrix ile yapıyoruz
        tv.setTransform(matrix)
        tv.invalidate()
    }

    /**
     * Collects the config only while the view is at least STARTED. A VideoConfig is stored, shown
     * in the overlay and enables the record button. Error and other states are ignored, so the
     * button stays disabled in those cases.
     */
    private fun observeVideoConfig() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.videoConfig.collect { state ->
                    when (state) {
                        is VideoConfig -> {
                            val fetchedConfig = state
                            customVideoConfig = fetchedConfig
                            updateOverlayUI(fetchedConfig)
                            recordButton.isEnabled = true
                            recordButton.alpha = 1.0f

                            // Eğer textureView zaten mevcutsa önizlemeyi başlatmaya çalışıyoruz
                            if (allPermissionsGranted() && cameraDevice == null && textureView.isAvailable) {
                                openCamera()
                            }
                        }
                        is UiState.Error -> {
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Config yüklenemediğinde kullanılan varsayılan VideoConfig.
     */
    private fun getDefaultVideoConfig(): VideoConfig {
        // maxDuration is in minutes and maxFileSize in megabytes, as setupMediaRecorder converts
        // them.
        return VideoConfig(
            maxDuration = 10,
            maxFileSize = 100,
            videoBitRate = 1000000,
            videoWidth = 1280,
            videoHeight = 720,
            videoEncoder = "H264",
            frameRate = 24,
            audioBitRate = 128000,
            audioEncoder = "AAC",
            audioSampleRate = 44100,
            outputFormat = "mp4",
            bitRateCoder = 200000,
            exportFolder = "",
            soundSource = "default",
            channel = "Stereo"
        )
    }

    /**
     * Returns true once a recorder is prepared and recordingSurface is set. The calls follow
     * MediaRecorder's required order: sources, output format, encoders and parameters, output
     * file, then prepare. Any failure switches to a QUALITY_LOW CamcorderProfile on the same
     * recorder.
     */
    private fun setupMediaRecorder(): Boolean {
        // customVideoConfig null ise default config kullan
        val config = customVideoConfig ?: getDefaultVideoConfig()

        val usedConfig = mutableMapOf<String, Any>()
        // MB cinsinden dosya boyutu sınırı byte'a çevriliyor
        val maxFileSizeBytes = config.maxFileSize * 1024 * 1024
        // MaxDuration ayarlaması
        val maxDurationMs = config.maxDuration * 60 * 1000

        try {
            val recorder = MediaRecorder()
            // Stored in the field right away, so the catch block can reset and reuse the same
            // instance.
            mediaRecorder = recorder
            // Ses kaynağı
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            // Video kaynağı; Surface tabanlı kayıtta genellikle MediaRecorder.VideoSource.SURFACE kullanılır
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)

            // Konfigürasyona bağlı parametreler:
            recorder.setOutputFormat(parseOutputFormat(config.outputFormat))
            recorder.setVideoEncoder(parseVideoEncoder(config.videoEncoder))
            recorder.setAudioEncoder(parseAudioEncoder(config.audioEncoder))
            recorder.setVideoSize(config.videoWidth, config.videoHeight)
            recorder.setVideoEncodingBitRate(config.videoBitRate)
            recorder.setVideoFrameRate(config.frameRate)
            recorder.setAudioEncodingBitRate(config.audioBitRate)
            recorder.setAudioSamplingRate(config.audioSampleRate)
            recorder.setMaxDuration(maxDurationMs)
            try {
                // A failure here is only logged; the recorder then runs without a size limit.
                recorder.setMaxFileSize(maxFileSizeBytes)
            } catch (e: Exception) {
                Log.w("ConfRecordFragment", "setMaxFileSize hata verdi: ${e.message}")
            }

            // Kaydedilecek dosyayı ayarlıyoruz
            outputFile = getOutputMediaFile()
            mediaRecorder?.setOutputFile(outputFile?.absolutePath)

            // Cihaz döndüğünde doğru yönlendirmeyi sağlar
            val rotation = requireActivity().windowManager.defaultDisplay.rotation
            val orientation = when (rotation) {
                Surface.ROTATION_0 -> 90
                Surface.ROTATION_90 -> 0
                Surface.ROTATION_180 -> 270
                Surface.ROTATION_270 -> 180
                else -> 0
            }
            mediaRecorder?.setOrientationHint(orientation)
            // prepare() must succeed before the recorder's surface can be read for the capture
            // session.
            mediaRecorder?.prepare()
            recordingSurface = mediaRecorder?.surface

            // Writes the config log before recording starts. If writing throws, the exception
            // falls into the catch below and the fallback profile is used.
            saveConfigLogFile(outputFile, config, usedConfig)

            // Reacts to the recorder's own duration and size limits, and stops only while the
            // fragment is added and RESUMED; otherwise onStop handles the stop.
            mediaRecorder?.setOnInfoListener { _, what, _ ->
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED ||
                    what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_FILESIZE_REACHED) {
                    Log.i("MediaRecorder", "Recorder stopped by system.")
                    if (isAdded && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                        stopRecording()
                    }
                }
            }

            return true
        } catch (e: Exception) {
            android.util.Log.e("ConfRecordFragment", "MediaRecorder hazırlama hatası: ${e.javaClass.name} ${e.message}", e)
            // reset() puts the recorder back in its initial state, so both sources must be set
            // again before the profile's values are applied.
            try {
                // Custom configurasyon başarısız olduğunda default profile ile dene
                mediaRecorder?.reset()
                mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
                mediaRecorder?.setVideoSource(MediaRecorder.VideoSource.SURFACE)
                outputFile = getOutputMediaFile()
                // QUALITY_LOW is taken from CamcorderProfile, so the fallback does not depend on
                // the configured values.
                val defaultProfile = CamcorderProfile.get(CamcorderProfile.QUALITY_LOW)
                fallbackToDefaultProfile(defaultProfile)
                mediaRecorder?.prepare()
                // The fallback sets no max duration, size limit, orientation hint, info listener
                // or config log, so only the CountDownTimer ends the recording. A null recorder
                // skips every ?. call and this line returns false.
                recordingSurface = mediaRecorder?.surface ?: return false
                return true
            } catch (e2: Exception) {
                android.util.Log.e("ConfRecordFragment", "Fallback bile başarısız: ${e2.javaClass.name} ${e2.message}", e2)
                // After both attempts fail, the recorder is released and cleared so no half-set-up
                // instance remains.
                mediaRecorder?.release()
                mediaRecorder = null
                return false
            }
        }
    }

    /**
     * Eğer custom konfigürasyon ayarları uygulanamazsa CamcorderProfile üzerinden default ayarların kullanılmasını sağlar.
     */
    private fun fallbackToDefaultProfile(defaultProfile: CamcorderProfile) {
        // Applies the profile's format, size, bit rates, frame rate and codecs. An error from
        // setOutputFile is swallowed here, which leaves the caller's prepare() to fail and reach
        // its own catch.
        mediaRecorder?.apply {
            setOutputFormat(defaultProfile.fileFormat)
            setVideoSize(defaultProfile.videoFrameWidth, defaultProfile.videoFrameHeight)
            setVideoEncodingBitRate(defaultProfile.videoBitRate)
            setVideoFrameRate(defaultProfile.videoFrameRate)
            setAudioEncodingBitRate(defaultProfile.audioBitRate)
            setAudioSamplingRate(defaultProfile.audioSampleRate)
            setVideoEncoder(defaultProfile.videoCodec)
            setAudioEncoder(defaultProfile.audioCodec)
            try {
                setOutputFile(outputFile?.absolutePath)
            } catch (ex: Exception) {
                // Eğer default da başarısızsa, çağıran metod hata yönetimi yapacaktır.
            }
        }
    }

    /**
     * Kayıt için kullanılan config örneğini bir log dosyasına JSON formatında kaydeder.
     */
    private fun saveConfigLogFile(videoFile: File?, fetchedConfig: VideoConfig?, usedConfig: Map<String, Any>) {
        // Returns early when there is no file or config. Otherwise it writes CONFIG_<video
        // name>.json next to the video, for example CONFIG_VID_123.json for VID_123.mp4, with the
        // fetched values and the usedConfig map as separate objects.
        if (videoFile == null || fetchedConfig == null) return

        val logConfig = JSONObject().apply {
            put("FetchedConfig", JSONObject().apply {
                put("videoWidth", fetchedConfig.videoWidth)
                put("videoHeight", fetchedConfig.videoHeight)
                put("videoBitRate", fetchedConfig.videoBitRate)
                put("frameRate", fetchedConfig.frameRate)
                put("audioBitRate", fetchedConfig.audioBitRate)
                put("audioSampleRate", fetchedConfig.audioSampleRate)
                put("videoEncoder", fetchedConfig.videoEncoder)
                put("audioEncoder", fetchedConfig.audioEncoder)
                put("maxDuration", fetchedConfig.maxDuration)
                put("maxFileSize", fetchedConfig.maxFileSize)
                put("outputFormat", fetchedConfig.outputFormat)
                put("bitRateCoder", fetchedConfig.bitRateCoder)
                put("soundSource", fetchedConfig.soundSource)
                put("channel", fetchedConfig.channel)
            })
            put("UsedConfig", JSONObject().apply {
                for ((key, value) in usedConfig) {
                    put(key, value)
                }
            })
        }

        // Video dosyasının adını kullanarak log dosyasını oluştur
        val logFile = File(videoFile.parent, "CONFIG_${videoFile.nameWithoutExtension}.json")
        // toString(4) indents the JSON by four spaces; an IO error from writeText goes to the
        // caller.
        logFile.writeText(logConfig.toString(4))
    }

    /**
     * Config’den gelen string’i doğru MediaRecorder çıkış formatına dönüştürür.
     */
    private fun parseOutputFormat(format: String?): Int {
        // Lowercases the value and drops underscores, so "MPEG_4" becomes "mpeg4" and "THREE_GPP"
        // becomes "threegpp". Null or unknown values fall back to MPEG_4 with a warning.
        return when (format?.lowercase()?.replace("_", "")) {
            "mp4", ".mp4", "mpeg4", ".mpeg4" -> MediaRecorder.OutputFormat.MPEG_4
            "3gp", ".3gp", "threegpp" -> MediaRecorder.OutputFormat.THREE_GPP
            else -> {
                Log.w("ConfRecordFragment", "Bilinmeyen outputFormat '$format', varsayılan MPEG_4 kullanılacak.")
                MediaRecorder.OutputFormat.MPEG_4
            }
        }
    }

    /**
     * Config’den gelen string’i doğru MediaRecorder video encoder formatına dönüştürür.
     * h264 → MediaRecorder.VideoEncoder.H264 olarak kullanılacak.
     */
    private fun parseVideoEncoder(encoder: String?): Int {
        // After normalizing, "MPEG_4_SP" becomes "mpeg4sp" and "H_264" becomes "h264". Null or
        // unrecognized values give H264.
        return when (encoder?.lowercase()?.replace("_", "")) {
            "h264" -> MediaRecorder.VideoEncoder.H264
            "hevc" -> MediaRecorder.VideoEncoder.HEVC
            "mpeg4", "mpeg4sp" -> MediaRecorder.VideoEncoder.MPEG_4_SP
            else -> {
                Log.w("ConfRecordFragment", "Bilinmeyen video encoder '$encoder', varsayılan H264 kullanılacak.")
                MediaRecorder.VideoEncoder.H264
            }
        }
    }

    /**
     * Config’den gelen string’i doğru MediaRecorder audio encoder formatına dönüştürür.
     * aac → MediaRecorder.AudioEncoder.AAC olarak kullanılacak.
     */
    private fun parseAudioEncoder(encoder: String?): Int {
        // "AMR_NB" normalizes to "amrnb" and "AMR_WB" to "amrwb"; anything else, null included,
        // gives AAC.
        return when (encoder?.lowercase()?.replace("_", "")) {
            "aac" -> MediaRecorder.AudioEncoder.AAC
            "amrnb" -> MediaRecorder.AudioEncoder.AMR_NB
            "amrwb" -> MediaRecorder.AudioEncoder.AMR_WB
            else -> {
                Log.w("ConfRecordFragment", "Bilinmeyen audioEncoder '$encoder', varsayılan AAC kullanılacak.")
                MediaRecorder.AudioEncoder.AAC
            }
        }
    }

    // Yardımcı fonksiyonlar: Config'de hangi türlere karşılık geldiğini gösteren loglama için
    private fun getOutputFormatString(format: Int): String {
        // These three helpers map MediaRecorder constants back to readable names and return
        // "Unknown" for any other value.
        return when (format) {
            MediaRecorder.OutputFormat.MPEG_4 -> ".mp4"
            MediaRecorder.OutputFormat.THREE_GPP -> ".3gp"
            else -> "Unknown"
        }
    }

    private fun getVideoEncoderString(encoder: Int): String {
        return when (encoder) {
            MediaRecorder.VideoEncoder.H264 -> "H264"
            MediaRecorder.VideoEncoder.HEVC -> "HEVC"
            MediaRecorder.VideoEncoder.MPEG_4_SP -> "MPEG_4_SP"
            else -> "Unknown"
        }
    }

    private fun getAudioEncoderString(encoder: Int): String {
        return when (encoder) {
            MediaRecorder.AudioEncoder.AAC -> "AAC"
            MediaRecorder.AudioEncoder.AMR_NB -> "AMR_NB"
            MediaRecorder.AudioEncoder.AMR_WB -> "AMR_WB"
            else -> "Unknown"
        }
    }

    /**
     * Prepares the recorder right away and shows the error dialog if that fails. The session swap,
     * the recorder start and the timer then run in a coroutine tied to the view lifecycle.
     */
    private fun startRecording() {
        if (isRecording) return
        val setupSuccess = setupMediaRecorder()
        if (!setupSuccess) {
            showMediaRecorderErrorDialog()
            return
        }

        var started = false
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Runs only once; returning to STARTED after onStop does not start it again.
                if (started) return@repeatOnLifecycle
                // Local flag rather than a field; it keeps the block from running again when the
                // view returns to STARTED after onStop, which would restart a recorder that is
                // already stopped.
                started = true
                try {
                    // Önce mevcut önizleme oturumunu kapat
                    cameraCaptureSession?.stopRepeating()
                    cameraCaptureSession?.close()
                    cameraCaptureSession = null
                    delay(100) // Session kapanması için kısa bekleme

                    // MediaRecorder'ı başlat
                    mediaRecorder?.start()
                    recordStartTime = System.currentTimeMillis()
                    isRecording = true

                    // UI güncellemeleri
                    recordButton.visibility = View.GONE
                    stopButton.visibility = View.VISIBLE

                    // Yeni session'ı dispatchers ile başlat
                    withContext(Dispatchers.IO) {
                        createRecordSession() // Kayıt için kamera session'ı
                    }

                    // The session is configured asynchronously through its callback, so the timer
                    // may start a moment before frames reach the recorder.
                    startTimer()
                } catch (e: Exception) {
                    Log.e("ConfRecordFragment", "Record start error: ${e.message}")
                    // Any failure in the sequence releases every camera resource and clears the
                    // recording state before the error dialog is shown.
                    releaseCameraResources()
                    recordStartTime = 0L
                    isRecording = false
                    showMediaRecorderErrorDialog()
                }
            }
        }
    }

    /**
     * When nothing is recording, the callback runs at once. Otherwise the recorder is stopped, the
     * duration logged, the UI reset, resources released and the preview reopened, and the callback
     * runs last.
     */
    internal fun stopRecording(onStopCompleted: (() -> Unit)? = null) {
        if (!isRecording) {
            onStopCompleted?.invoke()
            return
        }

        var stopFailed = false
        try {
            // stop() throws when no valid data was captured, for example when called right after
            // start(). The exception is caught so the rest of the teardown always runs.
            mediaRecorder?.stop()
        } catch (e: Exception) {
            // Geçerli veri yakalanmamış olabilir
            Log.e("ConfRecordFragment", "Record stop error: ${e.message}")
            stopFailed = true
        }

        // Cleared before teardown, so calls that arrive meanwhile from the timer, info listener or
        // onStop return early.
        isRecording = false
        recordEndTime = System.currentTimeMillis()
        // For example, start 1,000 ms and end 65,500 ms give 64,500 ms, which saveLogAsJson writes
        // as 64 seconds.
        val videoDuration = recordEndTime - recordStartTime
        stopTimer() // Kayıt süresi sıfırlanıyor

        // UI güncellemeleri
        recordButton.visibility = View.VISIBLE
        stopButton.visibility = View.GONE

        // Log ve dialog
        if (!stopFailed) outputFile?.let {
            saveLogAsJson(
                channelId,
                channelName,
                selectedCategories,
                it,
                videoDuration
            )
        }

        // The dialogs are shown only while the fragment is attached and the activity is neither
        // finishing nor destroyed.
        if (isAdded && !requireActivity().isFinishing && !requireActivity().isDestroyed) {
            if (stopFailed) showMediaRecorderErrorDialog() else showRecordingCompletedDialog()
        }

        // Kamera kaynaklarını tamamen temizle
        releaseCameraResources()

        // Önizlemeyi yeniden başlat
        if (textureView.isAvailable) openCamera()
        // Runs after the reopen request, but openCamera finishes asynchronously, so the preview
        // may not be live yet.
        onStopCompleted?.invoke()
    }

    private fun getOutputMediaFile(): File? {
        // Files go to files/videos under app storage and are named after the current milliseconds.
        // The name always ends in .mp4, whatever outputFormat says.
        val mediaStorageDir = File(requireContext().filesDir, "videos")
        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) return null
        val timeStamp = System.currentTimeMillis()
        return File(mediaStorageDir, "VID_$timeStamp.mp4")
    }

    /**
     * Kayıt süresini başlatan fonksiyon.
     * customVideoConfig?.maxDuration değeri dakika cinsinden kullanılacağı için,
     * milisaniyeye çevirip CountDownTimer oluşturuyoruz.
     */
    internal fun startTimer() {
        // With no config loaded, the timer allows 15 minutes, not the 10 in getDefaultVideoConfig.
        val durationMinutes = customVideoConfig?.maxDuration ?: 15 // default değer
        // 10 minutes becomes 10 * 60 * 1000 = 600,000 ms.
        val startTimeInMillis = durationMinutes * 60 * 1000L

        countDownTimer = object : CountDownTimer(startTimeInMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Geçen kayıt süresini dakika:saniye olarak göster
                val elapsedSeconds = (startTimeInMillis - millisUntilFinished) / 1000
                timerTextView.text = String.format("%02d:%02d", elapsedSeconds / 60, elapsedSeconds % 60)
            }

            override fun onFinish() {
                // Whichever fires first, this or the recorder's max-duration info, stops the
                // recording; the other then finds isRecording false.
                if (isRecording) stopRecording()
            }
        }.start()
    }

    /**
     * Kayıt süresini durdurur.
     */
    private fun stopTimer() {
        // Cancelling stops further onTick calls, so the reset text is not overwritten.
        countDownTimer?.cancel()
        timerTextView.text = "00:00"
    }

    /**
     * Writes LOG_<video name>.json next to the video with user, channel, categories, duration in
     * whole seconds, timestamp and the size from currentVideoSize. org.json's put removes the key
     * for null values, so a null userId or size is left out.
     */
    private fun saveLogAsJson(
        channelId: Int,
        channelName: String,
        selectedCategories: ArrayList<IsgCategory>,
        outputFile: File,
        videoDuration: Long
    ) {
        // Süreyi dakika:saniye formatına çeviriyoruz.
        val totalSeconds = videoDuration / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        val formattedDuration = String.format("%02d:%02d", minutes, seconds)

        // Seçilen kategorilerden id ve isimlerini içeren JSON array oluşturuyoruz.
        val categoriesJsonArray = JSONArray()
        // Each category becomes an object with its id and name, in the order of the list.
        selectedCategories.forEach { category ->
            val categoryObj = JSONObject().apply {
                put("id", category.id)
                put("name", category.name)
            }
            categoriesJsonArray.put(categoryObj)
        }

        // Log nesnesini oluşturuyoruz; kategoriler için oluşturduğumuz array ekleniyor.
        val logObj = JSONObject().apply {
            put("userId", userId)
            put("channelId", channelId)
            put("channelName", channelName)
            put("categories", categoriesJsonArray)  // Dizi formatında eklendi
            put("videoDuration", totalSeconds)
            put("timestamp", System.currentTimeMillis())
            put("videoWidth", currentVideoSize?.width)
            put("videoHeight", currentVideoSize?.height)
        }

        // Uses the same base name as the video, for example LOG_VID_123.json for VID_123.mp4.
        val logFile = File(outputFile.parent, "LOG_${outputFile.nameWithoutExtension}.json")
        logFile.writeText(logObj.toString(4))
    }

    private fun showRecordingCompletedDialog() {
        // Not cancelable, so the only way out is Devam, which leaves for the main screen.
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle("Video Kayıt")
            .setMessage("Video kaydı tamamlandı.")
            .setCancelable(false)
            .setPositiveButton("Devam") { dialog, _ ->
                dialog.dismiss()
                navigateToMainFragment()
            }
            .create()
        dialog.show()
    }

    /**
     * Each close runs in its own try, so one failure does not stop the rest. The order is session,
     * device, recorder, then both surfaces and finally the lock. The fields are nulled, so a
     * second call does nothing more than release the lock again.
     */
    private fun releaseCameraResources() {
        // UI katmanında güvenlik için tüm kaynakları temkinli şekilde kapat
        try { cameraCaptureSession?.close() } catch (_: Exception) {}
        try { cameraDevice?.close() } catch (_: Exception) {}
        try {
            mediaRecorder?.reset()
            mediaRecorder?.release()
        } catch (_: Exception) {}
        
        // Session ve device referanslarını temizle
        cameraCaptureSession = null
        cameraDevice = null
        mediaRecorder = null
        
        // Surface referanslarını temizle
        previewSurface?.release()
        previewSurface = null
        // The recorder's surface is released here after the recorder itself has been released
        // above.
        recordingSurface?.release()
        recordingSurface = null
        CameraLockManager.releaseLock()
    }

    private fun navigateToMainFragment() {
        // No navigation once the fragment is detached or the activity is going away.
        if (!isAdded || requireActivity().isFinishing || requireActivity().isDestroyed) return

        val navController = findNavController()
        val currentDestination = navController.currentDestination
        // Navigates only while this fragment is the current destination, so a second call after an
        // earlier navigation does nothing. popUpTo nav_main inclusive clears the back stack under
        // the main fragment.
        if (currentDestination?.id == R.id.confRecordFragment) {
            val navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.nav_main, true)
                .build()
            navController.navigate(R.id.mainFragment, null, navOptions)
        } else {
            android.util.Log.w("ConfRecordFragment", "navigateToMainFragment çağrıldı ama geçerli durumda değil.")
        }
    }

    /**
     * Shows "Video Kayıt" with a back control that pops this fragment off the stack.
     */
    private fun setupToolbar() {
        (requireActivity() as MainActivity).toolbarHelper.setupToolbar(
            "Video Kayıt",
            true
        ) {
            findNavController().popBackStack()
        }
    }

    /**
     * Takes a wake lock, saves and then darkens the system bars, draws the content behind them and
     * hides the toolbar. The crop is applied again once layout has run.
     */
    override fun onResume() {
        super.onResume()
        val window = requireActivity().window
        val powerManager = requireContext().getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ConfRecordFragment::CameraWakeLock")
        // The timeout is 10 * 60 * 1000 = 600,000 ms, so the lock also ends on its own if onPause
        // never releases it.
        wakeLock?.acquire(10 * 60 * 1000L) // En fazla 10 dakika
        // onPause'da geri yüklemek için mevcut pencere ayarlarını sakla
        originalStatusBarColor = window.statusBarColor
        originalNavigationBarColor = window.navigationBarColor
        originalSystemUiVisibility = window.decorView.systemUiVisibility
        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.black)
        window.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.black)

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        windowInsetsController.isAppearanceLightStatusBars = false
        windowInsetsController.isAppearanceLightNavigationBars = false

        // Toolbar'ı gizle
        (activity as? MainActivity)?.setToolbarGone()

        // post waits until after the next layout pass, when the view has a non-zero size for
        // applyCenterCropTransform.
        textureView.post {
            applyCenterCropTransform()
        }
    }

    /**
     * Releases the wake lock and cancels any pending camera wait, so no camera is opened from a
     * paused screen. The saved bar colors, UI flags and the toolbar are restored.
     */
    override fun onPause() {
        super.onPause()
        // Kamera ekranından çıkılınca wakeLock bırak
        wakeLock?.let {
            if (it.isHeld) it.release()
        }
        
        // Bekleme dialog ve job'ını temizle
        cameraWaitJob?.cancel()
        cameraWaitDialog?.dismiss()

        val window = requireActivity().window
        window.statusBarColor = originalStatusBarColor
        window.navigationBarColor = originalNavigationBarColor
        window.decorView.systemUiVisibility = originalSystemUiVisibility

        // Toolbar'ı geri getir
        (activity as? MainActivity)?.setToolbarVisible()
    }

    override fun onDestroyView() {
        // CountDownTimer null yaparak referansı serbest bırakın
        countDownTimer?.cancel()
        countDownTimer = null
        releaseCameraResources()
        
        super.onDestroyView()
    }

    /**
     * Normally onStop has already stopped the recording. If isRecording is still true, the
     * recorder is torn down without stop(), so the partial file is deleted.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isRecording) {
            // Emin olmak için MediaRecorder kaynaklarını serbest bırakın
            try {
                mediaRecorder?.reset()
                mediaRecorder?.release()
                outputFile?.delete()
            } catch (_: Exception) {}
        }
        isRecording = false
    }

    /**
     * Kullanıcı ekranı kilitlediğinde çağrılır.
     */
    fun onUserLockedScreen() {
        // Kayıt varsa kaydı durdur
        if (isRecording) {
            // Public, so code outside this fragment can end a recording through the same path as
            // the stop button.
            stopRecording()
        }
    }

    /**
     * Fragment tamamen arka plana atılırsa (ör: başka bir ekrana geçilirse)
     */
    override fun onStop() {
        super.onStop()
        // Ends any recording as soon as the fragment is no longer visible; stopRecording then
        // frees the camera and recorder.
        if (isRecording) stopRecording()
    }

    private fun observeError() {
    }

    /**
     * Boyutları alanlarına göre karşılaştırır.
     */
    class CompareSizesByArea : Comparator<Size> {
        /**
         * The widths are widened to Long so the area products cannot overflow Int, and signum
         * turns the difference into -1, 0 or 1. For example, 1920x1080 (2,073,600) against
         * 1280x720 (921,600) gives 1.
         */
        override fun compare(o1: Size, o2: Size): Int =
            java.lang.Long.signum(o1.width.toLong() * o1.height - o2.width.toLong() * o2.height)
    }
}
