/*
 * Once the camera session is configured, stores it on the fragment, starts a repeating auto-mode
 * preview request aimed at the preview surface, and then enables recording. A failed configuration
 * does nothing.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest

class PreviewSessionCallback(
    private val fragment: ConfRecordFragment
) : CameraCaptureSession.StateCallback() {

    override fun onConfigured(session: CameraCaptureSession) {
        fragment.cameraCaptureSession = session
        fragment.cameraDevice?.createCaptureRequest(
            CameraDevice.TEMPLATE_PREVIEW
        )?.apply {
            // Throws if the preview surface is null; the !! after apply also throws when there is
            // no camera device.
            addTarget(fragment.previewSurface!!)
            set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
        }!!.let { session.setRepeatingRequest(it.build(), null, null) }
        fragment.recordButton.isEnabled = true
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
    }
}
