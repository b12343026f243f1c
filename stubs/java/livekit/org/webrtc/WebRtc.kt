// Stand-in for the WebRTC classes bundled with the LiveKit Android SDK (livekit.org.webrtc),
// because their native core cannot load on the JVM (UnsatisfiedLinkError). No media: cameras are
// the device's CameraManager (Robolectric's shadow here) and capturing is only a state.
package livekit.org.webrtc

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager

interface VideoCapturer {
    fun startCapture(width: Int, height: Int, framerate: Int)

    @Throws(InterruptedException::class)
    fun stopCapture()

    fun dispose()

    fun isScreencast(): Boolean
}

interface CameraVideoCapturer : VideoCapturer {
    /** Moves to the next camera of the device. */
    fun switchCamera(switchEventsHandler: CameraSwitchHandler?)

    interface CameraSwitchHandler {
        fun onCameraSwitchDone(isFrontCamera: Boolean)
        fun onCameraSwitchError(errorDescription: String)
    }

    /** Camera events; the stand-in sends none. */
    interface CameraEventsHandler
}

/** Lists the device's cameras through CameraManager, as the real enumerator does. */
class Camera2Enumerator(private val context: Context) {
    private val cameraManager get() = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    val deviceNames: Array<String>
        get() = try {
            cameraManager.cameraIdList
        } catch (e: Exception) {
            emptyArray()
        }

    fun isFrontFacing(deviceName: String): Boolean = facing(deviceName) == CameraCharacteristics.LENS_FACING_FRONT

    fun isBackFacing(deviceName: String): Boolean = facing(deviceName) == CameraCharacteristics.LENS_FACING_BACK

    fun createCapturer(deviceName: String, eventsHandler: CameraVideoCapturer.CameraEventsHandler?): CameraVideoCapturer =
        CameraCapturerStandIn(this, deviceName)

    private fun facing(deviceName: String): Int? = try {
        cameraManager.getCameraCharacteristics(deviceName).get(CameraCharacteristics.LENS_FACING)
    } catch (e: Exception) {
        null
    }
}

/** A camera capturer without frames: it remembers its camera and whether it is capturing. */
internal class CameraCapturerStandIn(
    private val enumerator: Camera2Enumerator,
    var deviceName: String,
) : CameraVideoCapturer {
    @Volatile var capturing = false
    @Volatile var format: Triple<Int, Int, Int>? = null

    override fun startCapture(width: Int, height: Int, framerate: Int) {
        format = Triple(width, height, framerate)
        capturing = true
    }

    override fun stopCapture() {
        capturing = false
    }

    override fun dispose() {
        capturing = false
    }

    override fun isScreencast(): Boolean = false

    override fun switchCamera(switchEventsHandler: CameraVideoCapturer.CameraSwitchHandler?) {
        val names = enumerator.deviceNames
        if (names.size < 2) {
            switchEventsHandler?.onCameraSwitchError("No camera to switch to.")
            return
        }
        deviceName = names[(names.indexOf(deviceName) + 1) % names.size]
        switchEventsHandler?.onCameraSwitchDone(enumerator.isFrontFacing(deviceName))
    }

    fun switchTo(name: String) {
        deviceName = name
    }

    fun switchToFacing(front: Boolean) {
        enumerator.deviceNames.firstOrNull { if (front) enumerator.isFrontFacing(it) else enumerator.isBackFacing(it) }
            ?.let { deviceName = it }
    }

    fun isFront(): Boolean = enumerator.isFrontFacing(deviceName)
}
