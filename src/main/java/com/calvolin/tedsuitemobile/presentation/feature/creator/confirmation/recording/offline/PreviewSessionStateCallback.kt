/*
 * When the preview capture session is configured, it is stored on the activity and given a
 * repeating auto-mode preview request that targets the activity's preview surface. After that, the
 * record button is enabled and the activity decides whether to start recording.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest

internal class PreviewSessionStateCallback(
    private val activity: OfflineRecordActivity
) : CameraCaptureSession.StateCallback() {

    override fun onConfigured(session: CameraCaptureSession) {
        activity.cameraCaptureSession = session
        val builder = activity.cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
        // previewSurface must be set before the session reports configured, or this line throws.
        builder?.addTarget(activity.previewSurface!!)
        builder?.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
        builder?.let { captureRequest ->
            session.setRepeatingRequest(captureRequest.build(), null, null)
        }

        activity.binding.startStopRecordingButton.isEnabled = true
        activity.maybeAutoStartRecording()
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
    }
}
