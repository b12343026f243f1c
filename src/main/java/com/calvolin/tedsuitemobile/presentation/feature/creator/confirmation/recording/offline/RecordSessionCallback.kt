/*
 * When the record session is configured, stores it and repeats a record-template request feeding
 * both the preview and recording surfaces. It then starts the media recorder, flags recording,
 * stamps the start time, swaps the record button for the stop button and starts the timer.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.view.View

class RecordSessionCallback(
    private val fragment: ConfRecordFragment
) : CameraCaptureSession.StateCallback() {

    override fun onConfigured(session: CameraCaptureSession) {
        fragment.cameraCaptureSession = session
        fragment.cameraDevice?.createCaptureRequest(
            CameraDevice.TEMPLATE_RECORD
        )?.apply {
            addTarget(fragment.previewSurface!!)
            addTarget(fragment.recordingSurface!!)
            set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
        }!!.let { session.setRepeatingRequest(it.build(), null, null) }

        // The recorder starts only after frames are already being requested into its surface.
        fragment.mediaRecorder?.start()
        fragment.isRecording = true

        // Wall-clock milliseconds, taken after the recorder has started.
        fragment.recordStartTime = System.currentTimeMillis()
        fragment.recordButton.visibility = View.GONE
        fragment.stopButton.visibility = View.VISIBLE

        fragment.startTimer()
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
    }
}
