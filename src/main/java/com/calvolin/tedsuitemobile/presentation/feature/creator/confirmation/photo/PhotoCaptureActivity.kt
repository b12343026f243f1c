/*
 * Shows a full-screen Camera2 preview in a TextureView and takes still photos, which are written
 * to MediaStore as HEIC or JPEG, with optional GPS EXIF. Once permissions are granted, the surface
 * listener or onResume calls openCamera, which picks a lens and a preview size, wraps the
 * SurfaceTexture in a Surface and opens the device. onOpened then calls recreateSession, which
 * builds the ImageReader and a capture session that streams preview frames. The shutter runs
 * captureStill: AF trigger, AE precapture, then a still aimed at the reader, whose listener hands
 * each image to saveToMediaStore. Config emissions from the ViewModel replace currentConfig and
 * captureSize and rebuild the session while a device is open.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.photo

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.StreamConfigurationMap
import android.location.Location
import android.media.Image
import android.media.ImageReader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Range
import android.util.Size
import android.view.Surface
import android.view.TextureView
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.lifecycleScope
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.models.PhotoConfig
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Camera state lives in mutable fields shared by the button handlers, the config collector and the
 * Camera2 callbacks. The callbacks are registered with a null or main-looper handler from
 * main-thread code, so they all run on the main thread.
 */
@AndroidEntryPoint
class PhotoCaptureActivity : Hilt_PhotoCaptureActivity(R.layout.activity_photo_capture) {

    /* ---------------- UI ---------------- */
    private lateinit var previewView: TextureView
    private lateinit var btnShutter: ImageView
    private lateinit var btnSwitch: ImageView
    private lateinit var btnClose: ImageView

    /* ---------------- Camera ---------------- */
    private var cameraId: String? = null
    /**
     * Filled by discoverIds on each openCamera; null when the device has no lens of that facing.
     */
    private var frontId: String? = null
    private var backId: String? = null
    /**
     * Flipped by switchCamera and read by discoverIds to choose the lens, and by
     * configureTransform to decide on mirroring.
     */
    private var usingFront = false

    /**
     * Non-null from onOpened until closeSession, onDisconnected or onError; recreateSession and
     * captureStill do nothing while it is null.
     */
    var device: CameraDevice? = null
    private var session: CameraCaptureSession? = null

    /**
     * Each openCamera releases the previous Surface before wrapping the texture again, so only the
     * latest wrapper is kept.
     */
    private var previewSurface: Surface? = null     // SurfaceTexture -> Surface
    /**
     * Stays at this default until chooseOptimalSize runs; configureTransform reads it with width
     * and height swapped.
     */
    private var previewSize: Size = Size(1080, 1920)

    // Still capture (HEIC tercihli)
    private var imageReader: ImageReader? = null
    /**
     * Dimensions of the ImageReader; a new value only takes effect at the next recreateSession.
     */
    var captureSize: Size = Size(1080, 1920)

    // Re entrancy guard
    private var takingPhoto = false

    // Dışarıdan verilebilir lokasyon (EXIF opsiyonu için)
    var lastLocation: Location? = null

    // Config ViewModel üzerinden alınır
    private val vm: PhotoConfigViewModel by viewModels()
    /**
     * Holds the default config until the first emission from vm.config; the AF/AE, save and mirror
     * code all read whatever value is current.
     */
    var currentConfig: PhotoConfig = PhotoConfig()

    // İzinler
    private val requiredPerms = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.ACCESS_FINE_LOCATION // EXIF istersek
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        previewView = findViewById(R.id.preview)
        btnShutter = findViewById(R.id.btnShutter)
        btnSwitch = findViewById(R.id.btnSwitch)
        btnClose = findViewById(R.id.btnClose)

        // Lets the content draw behind the system bars, so the preview covers the whole screen.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        btnClose.setOnClickListener { finish() }
        btnSwitch.setOnClickListener {
            lifecycleScope.launch {
                switchCamera()
            }
        }
        btnShutter.setOnClickListener {
            // captureStill suspends across delays and a capture callback, so it needs a coroutine.
            // lifecycleScope cancels it when the activity is destroyed, and its finally block then
            // clears the re-entrancy flag.
            lifecycleScope.launch {
                captureStill()
            }
        }


        lifecycleScope.launch {
            // collectLatest drops the previous handler if a newer config arrives first.
            vm.config.collectLatest { cfg ->
                currentConfig = cfg
                captureSize = Size(cfg.width, cfg.height)
                // With no open device the new size and format are only stored; the next onOpened
                // builds the session from them.
                if (device != null) recreateSession()
            }
        }

        if (allGranted()) {
            // Setting the listener does not reopen a texture that is already available; onResume
            // covers that case.
            previewView.surfaceTextureListener = surfListener
        } else {
            ActivityCompat.requestPermissions(this, requiredPerms, 11)
        }
    }

    override fun onResume() {
        super.onResume()
        // onPause closed the device, so it is reopened here once the texture exists. Before that,
        // onSurfaceTextureAvailable does the opening.
        if (allGranted() && previewView.isAvailable) openCamera(previewView.width, previewView.height)
    }

    override fun onPause() {
        // Only the session and device are closed; the ImageReader and the preview Surface survive
        // until they are replaced or the activity is destroyed.
        super.onPause()
        // kamera onPause'da kapatılıyor, onResume'da yeniden açılıyor
        closeSession()
    }

    override fun onDestroy() {
        super.onDestroy()
        closeSession()
        // The reader is kept across pause and resume, so it is closed only here.
        try { imageReader?.close() } catch (_: Exception) {}
        imageReader = null
    }

    /**
     * Both camera and fine location must be granted; refusing location alone also ends the
     * activity.
     */
    private fun allGranted(): Boolean =
        requiredPerms.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any other request code, or any permission left ungranted, finishes the activity.
        if (requestCode == 11 && allGranted()) {
            previewView.surfaceTextureListener = surfListener
        } else {
            finish()
        }
    }

    /* ---------------- Lifecycle Helpers ---------------- */

    private val surfListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(st: SurfaceTexture, width: Int, height: Int) {
            openCamera(width, height)
        }
        override fun onSurfaceTextureSizeChanged(st: SurfaceTexture, width: Int, height: Int) {
            // Only the transform is recomputed; the buffer size and session stay as they are.
            configureTransform(width, height)
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        override fun onSurfaceTextureDestroyed(st: SurfaceTexture) = true
        override fun onSurfaceTextureUpdated(st: SurfaceTexture) { /* no-op */ }
    }

    @SuppressLint("MissingPermission")
    private fun openCamera(viewW: Int, viewH: Int) {
        val mgr = getSystemService(CameraManager::class.java)
        discoverIds(mgr)
        // Prefers the id chosen by discoverIds, then back, then front. With no lens at all,
        // nothing is opened.
        val id = cameraId ?: backId ?: frontId ?: return

        val chars = mgr.getCameraCharacteristics(id)
        val map = chars.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return

        // Size is chosen from aspect ratio only; see chooseOptimalSize.
        previewSize = chooseOptimalSize(map, viewW, viewH)
        // If the texture is not ready yet, nothing is opened; the surface listener will call
        // openCamera again later.
        val st = previewView.surfaceTexture ?: return
        st.setDefaultBufferSize(previewSize.width, previewSize.height)
        previewSurface?.release()
        previewSurface = Surface(st)

        // With a null handler the callbacks run on the calling thread's looper, which is the main
        // thread here.
        mgr.openCamera(id, object : CameraDevice.StateCallback() {
            override fun onOpened(c: CameraDevice) {
                device = c
                // The session must exist before the transform matters, and recreateSession needs
                // device set first.
                recreateSession()
                configureTransform(viewW, viewH)
            }
            override fun onDisconnected(c: CameraDevice) {
                c.close(); device = null
            }
            override fun onError(c: CameraDevice, error: Int) {
                c.close(); device = null
                // Errors end the activity, but a disconnect only clears device and leaves the
                // screen open.
                finish()
            }
        }, null)
    }

    /**
     * Keeps the first back and the first front lens in cameraIdList order; lenses of any other
     * facing are skipped.
     */
    private fun discoverIds(mgr: CameraManager) {
        var found = mgr.cameraIdList
        var back: String? = null
        var front: String? = null

        for (cameraId in found) {
            val ch = mgr.getCameraCharacteristics(cameraId)
            val facing = ch.get(CameraCharacteristics.LENS_FACING)
            when (facing) {
                CameraCharacteristics.LENS_FACING_BACK -> if (back == null) back = cameraId
                CameraCharacteristics.LENS_FACING_FRONT -> if (front == null) front = cameraId
            }
        }
        frontId = front
        backId = back
        cameraId = if (!usingFront) backId else frontId
        // Falls back to whichever lens exists. For example, with usingFront true and no front
        // lens, the back lens is opened even though usingFront stays true.
        if (cameraId == null) cameraId = backId ?: frontId
    }

    /**
     * The session is closed before the device, and any exceptions are swallowed. Both fields are
     * nulled so later calls return early.
     */
    private fun closeSession() {
        try { session?.close() } catch (_: Exception) {}
        session = null
        try { device?.close() } catch (_: Exception) {}
        device = null
    }

    fun recreateSession() {
        val cam = device ?: return
        // Still reader’ı hazırda tut
        val preferHeic = currentConfig.preferHeic &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                heicSupported()
        // HEIC is used only when the config asks for it and the API level is 29 or higher;
        // otherwise the reader produces JPEG.
        val fmt = if (preferHeic) ImageFormat.HEIC else ImageFormat.JPEG

        // The old reader is closed before a new one of possibly different size or format replaces
        // it.
        imageReader?.close()
        imageReader = ImageReader.newInstance(
            captureSize.width, captureSize.height,
            fmt, currentConfig.maxImagesInReader
        ).apply {
            // Runs on the main looper. preferHeic is captured when the reader is created, so the
            // saved MIME type matches this reader's format.
            setOnImageAvailableListener({ reader ->
                val img = reader.acquireNextImage() ?: return@setOnImageAvailableListener
                // Görüntü saveToMediaStore içinde kapatılır
                lifecycleScope.launch { saveToMediaStore(img, preferHeic) }
            }, Handler(Looper.getMainLooper()))
        }

        // Either surface may be missing, in which case the session is configured with only the
        // other one.
        val surfaces = buildList {
            previewSurface?.let { add(it) }
            imageReader?.let { add(it.surface) }
        }

        cam.createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {
            // The repeating request targets only the preview surface, so the reader receives
            // frames only from the explicit still request in captureStill.
            override fun onConfigured(s: CameraCaptureSession) {
                session = s
                // Süreklilik düzenini başlat
                val req = cam.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                    addTarget(previewSurface!!)
                    applyAfAeDefaults(this)
                }.build()
                s.setRepeatingRequest(req, null, null)
            }
            override fun onConfigureFailed(s: CameraCaptureSession) {
                // A failed configuration ends the activity instead of retrying.
                finish()
            }
        }, null)
    }

    /**
     * Toggling first makes the following discoverIds select the other lens.
     */
    @SuppressLint("MissingPermission")
    fun switchCamera() {
        usingFront = !usingFront

        closeSession()

        // Güvenli ölçüler; TextureView hazır değilse bir frame bekle
        val w = previewView.width.takeIf { it > 0 } ?: previewView.measuredWidth
        val h = previewView.height.takeIf { it > 0 } ?: previewView.measuredHeight

        if (w > 0 && h > 0) {
            openCamera(w, h)
        } else {
            // If both are still 0, opening waits until after the next layout pass.
            previewView.post { openCamera(previewView.width, previewView.height) }
        }
    }


    private fun applyAfAeDefaults(b: CaptureRequest.Builder) {
        // Focus modes other than these two keep the template's own AF default.
        when (currentConfig.focusMode) {
            PhotoConfig.FocusMode.AUTO -> b.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO)
            PhotoConfig.FocusMode.CONTINUOUS_PICTURE -> b.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
            else -> {}
        }
        when (currentConfig.flashMode) {
            // OFF keeps auto-exposure on and turns the flash off explicitly. ON and AUTO only set
            // the AE mode, which then controls the flash.
            PhotoConfig.FlashMode.OFF -> {
                b.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
                b.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
            }
            PhotoConfig.FlashMode.ON -> b.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH)
            PhotoConfig.FlashMode.AUTO -> b.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH)
            else -> {}
        }
        // 15–30 fps hedef aralığı
        b.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
        b.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, Range(15, 30))
    }

    suspend fun captureStill() {
        // A second shutter tap while a sequence is running is ignored. Both early returns below
        // reset the flag, or no later capture could start.
        if (takingPhoto) return
        takingPhoto = true

        val cam = device ?: run { takingPhoto = false; return }
        val s = session ?: run { takingPhoto = false; return }

        // AF/AE tetik sekansı: preview veya preCapture sinyali
        // AF trigger: start
        try {
        // One-shot AF trigger on the preview surface. It is followed by a fixed 150 ms wait rather
        // than a check of the AF state.
        s.capture(cam.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            addTarget(previewSurface!!)
            applyAfAeDefaults(this)
            set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START)
        }.build(), null, null)
        delay(150)

        // AE precapture start
        s.capture(cam.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            addTarget(previewSurface!!)
            applyAfAeDefaults(this)
            set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START)
        }.build(), null, null)
        // Fixed 250 ms wait for exposure metering before the still is requested.
        delay(250)

        // Still capture
        val still = cam.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
            // The still request targets only the reader, so the frame goes to saveToMediaStore
            // through the reader listener, not through this coroutine.
            imageReader?.surface?.let { addTarget(it) }
            applyAfAeDefaults(this)
            // JPEG orientation: device rotation ile senkron
            set(CaptureRequest.JPEG_ORIENTATION, computeJpegOrientation())
        }.build()

        // Capture
        suspendCoroutine {
            // Resumes on success and on failure alike, so the precapture cancel is sent either
            // way.
            s.capture(still, object : CameraCaptureSession.CaptureCallback() {
                override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
                    it.resume(Unit)
                }
                override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
                    it.resume(Unit)
                }
            }, null)
        }

        // AE precapture stop
        s.capture(cam.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
            addTarget(previewSurface!!)
            applyAfAeDefaults(this)
            set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_CANCEL)
        }.build(), null, null)

        } catch (_: IllegalStateException) {
        } catch (_: CameraAccessException) {
        } finally {
            // The flag clears once the still and the precapture cancel have been sent, or the sequence stopped.
            takingPhoto = false
        }
    }

    /* ---------------- Size / Transform / Orientation ---------------- */

    private fun chooseOptimalSize(
        map: StreamConfigurationMap, viewW: Int, viewH: Int
    ): Size {
        // Candidates are the sizes the camera can stream into a SurfaceTexture. If there are none,
        // the view size itself is used.
        val choices = map.getOutputSizes(SurfaceTexture::class.java)?.toList() ?: emptyList()
        if (choices.isEmpty()) return Size(viewW, viewH)
        // Long side over short side, so portrait and landscape sizes compare equally. For example,
        // a 1080x1920 view gives 1.778.
        val targetRatio = maxOf(viewW, viewH).toFloat() / minOf(viewW, viewH).toFloat()

        // Resolution is ignored and the first size with the smallest difference wins. Against
        // 1.778, 1920x1080 scores 0 and 640x480 scores 0.444.
        return choices.minBy {
            val r = maxOf(it.width, it.height).toFloat() / minOf(it.width, it.height).toFloat()
            abs(r - targetRatio)
        }
    }

    private fun configureTransform(viewW: Int, viewH: Int) {
        val rotation = windowManager.defaultDisplay.rotation
        val m = Matrix()
        val viewRect = RectF(0f, 0f, viewW.toFloat(), viewH.toFloat())
        // Width and height are swapped so the preview rect is compared in the view's orientation.
        val previewRect = RectF(0f, 0f, previewSize.height.toFloat(), previewSize.width.toFloat())

        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()

        previewRect.offset(centerX - previewRect.centerX(), centerY - previewRect.centerY())

        // Maps the view onto the centred preview rect. For a 1080x1920 view with a 1920x1080
        // preview, both rects match and the matrix stays identity.
        m.setRectToRect(viewRect, previewRect, Matrix.ScaleToFit.FILL)

        // Önizlemeyi tam doldur
        val scale = max(viewH / previewSize.height.toFloat(), viewW / previewSize.width.toFloat())
        m.postScale(scale, scale, centerX, centerY)

        val angle = when (rotation) {
            // Rotates against the display rotation, so rotation 90 turns the image by 270 degrees.
            Surface.ROTATION_90 -> 270f
            Surface.ROTATION_180 -> 180f
            Surface.ROTATION_270 -> 90f
            else -> 0f
        }
        m.postRotate(angle, centerX, centerY)

        // Ön mirror config ile
        if (usingFront && currentConfig.mirrorFrontPreview) {
            // Horizontal flip about the centre, applied after rotation; it happens only for the
            // front lens with mirroring on in the config.
            m.postScale(-1f, 1f, centerX, centerY)
        }
        previewView.setTransform(m)
    }

    private fun computeJpegOrientation(): Int {
        val mgr = getSystemService(CameraManager::class.java)
        // Without a chosen camera the still gets orientation 0, and a missing sensor value also
        // counts as 0.
        val id = cameraId ?: return 0
        val ch = mgr.getCameraCharacteristics(id)
        val sensorOrientation = ch.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        val rotation = windowManager.defaultDisplay.rotation
        val degrees = when (rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // Ön kamerada rotation eklenir, diğerlerinde çıkarılır
        val lensFacing = ch.get(CameraCharacteristics.LENS_FACING) ?: CameraCharacteristics.LENS_FACING_BACK
        val sign = if (lensFacing == CameraCharacteristics.LENS_FACING_FRONT) 1 else -1
        // Front lenses add the display rotation and others subtract it; adding 360 keeps the sum
        // non-negative before the modulo. Front sensor 270 at rotation 90 gives 0, and back
        // sensor 90 at rotation 270 gives 180.
        return (sensorOrientation + sign * degrees + 360) % 360
    }

    /* ---------------- Save / HEIC / EXIF ---------------- */

    suspend fun saveToMediaStore(img: Image, isHeic: Boolean): Unit = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher because the insert, write and EXIF steps do blocking I/O.
        val mime = if (isHeic) "image/heic" else "image/jpeg"
        val name = buildName(currentConfig.fileNamePrefix)
        val cv = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "$name${if (isHeic) ".heic" else ".jpg"}")
            put(MediaStore.Images.Media.MIME_TYPE, mime)
            // On API 29 and higher the entry is put under the configured relative path and marked
            // pending, which the finally block clears.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                put(MediaStore.Images.Media.RELATIVE_PATH, currentConfig.relativePath)
                put(MediaStore.Images.Media.IS_PENDING, 1)
            }
        }
        // If MediaStore refuses the insert, the image is closed and nothing is saved.
        val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv) ?: run {
            img.close()
            return@withContext
        }
        try {
            contentResolver.openOutputStream(uri)?.use { out ->
                val buffer = img.planes[0].buffer
                val bytes = ByteArray(buffer.remaining())
                buffer.get(bytes)
                out.write(bytes)
                out.flush()
            }

            // EXIF konum (JPEG için)
            if (!isHeic && currentConfig.writeLocationExif) {
                writeExifLocation(uri, lastLocation)
            }
        } finally {
            // Closing the image frees a slot in the reader; without it, once maxImagesInReader
            // images are held, no more can be acquired. The pending flag is cleared even if the
            // write threw.
            img.close()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val done = ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }
                contentResolver.update(uri, done, null, null)
            }
        }
    }

    /**
     * A null location writes nothing, and any failure while opening or saving is swallowed.
     */
    fun writeExifLocation(uri: Uri, loc: Location?) {
        if (loc == null) return
        try {
            contentResolver.openFileDescriptor(uri, "rw")?.use { pfd ->
                val ei = ExifInterface(pfd.fileDescriptor)
                // Edits the EXIF block of the file in place through a read-write descriptor.
                ei.setLatLong(loc.latitude, loc.longitude)
                if (loc.hasAltitude()) {
                    // Altitude is written only when the fix includes one.
                    ei.setAttribute(ExifInterface.TAG_GPS_ALTITUDE, loc.altitude.toString())
                }
                ei.saveAttributes()
            }
        } catch (_: Exception) { /* no-op */ }
    }

    // Dosya adını prefix ile oluştur
    fun buildName(prefix: String): String =
        prefix + "_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())

    // HEIC desteği her zaman var kabul edilir
    private fun heicSupported(): Boolean = true
}
