/*
 * Handles the recording capture session. When configured, it stores the session and sends a
 * repeating auto-mode record request to every given surface. Only if the activity is not yet
 * recording does it set the timing fields and start the cues, encoders, part rotation, timer and
 * recording UI. If configuration fails, it logs the failure, releases the camera and codec
 * resources, and shows an error dialog.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureRequest
import android.util.Log
import android.view.Surface
import android.view.View
import android.widget.ImageView
import com.calvolin.tedsuitemobile.R

internal class RecordSessionStateCallback(
    private val activity: OfflineRecordActivity,
    private val targets: List<Surface>
) : CameraCaptureSession.StateCallback() {

    override fun onConfigured(session: CameraCaptureSession) {
        activity.cameraCaptureSession = session
        
        val builder = activity.cameraDevice?.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)

        targets.forEach { surface ->
            builder?.addTarget(surface)
        }

        builder?.let { requestBuilder ->
            requestBuilder.set(
                CaptureRequest.CONTROL_MODE,
                CaptureRequest.CONTROL_MODE_AUTO
            )
        }

        builder?.let { captureRequest ->
            session.setRepeatingRequest(captureRequest.build(), null, null)
            
            // The isRecording guard keeps a later configure from restarting the encoders or
            // resetting the start times.
            if (!activity.isRecording) {
                activity.isRecording = true
                activity.startPeriodicCues()
                
                activity.recordStartTime = System.currentTimeMillis()
                activity.currentPartStartMs = activity.recordStartTime
                // Milliseconds are truncated to whole seconds, so 5999 ms gives 5.
                val nowSec = activity.currentPartStartMs / 1000
                // Zero means no session start has been recorded yet, so only the first part sets
                // it and resets the part index to 0.
                if (activity.sessionStartUnixSec == 0L) {
                    activity.sessionStartUnixSec = nowSec
                    activity.currentPartIndex = 0
                }
                activity.currentPartStartUnixSec = nowSec
                
                // The timing fields are already set when the encoders and part rotation start.
                activity.startEncoders()
                activity.startPartRotationIfNeeded()
                
                activity.goRecording()
                
                activity.binding.startStopRecordingButton.setImageResource(R.drawable.ic_stoprecording_32)
                activity.binding.startStopRecordingButton.scaleType = ImageView.ScaleType.CENTER
                activity.startTimer()
                activity.binding.rendererBorder.visibility = View.VISIBLE
            }
        }
    }

    override fun onConfigureFailed(session: CameraCaptureSession) {
        Log.e("OfflineRecordActivity", "createRecordSession: onConfigureFailed()")
        activity.releaseCameraResources()
        activity.releaseCodecPipeline()
        activity.showMediaRecorderErrorDialog()
    }
}
