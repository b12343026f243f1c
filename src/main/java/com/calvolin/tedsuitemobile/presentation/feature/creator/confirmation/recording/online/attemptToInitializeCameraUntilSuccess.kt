/*
 * Retries camera initialization up to five times, waiting 1.5 s before each try. It then shows the
 * final error dialog, or builds the local video track, starts the preview and may auto-start the
 * live stream.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online

import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import kotlinx.coroutines.delay

// Retries camera initialization a few times before giving up with an error dialog
internal suspend fun LivekitActivity.attemptToInitializeCameraUntilSuccess(muletekCameraErrorDialog: TsmBasicDialog) {
    var cameraInitSuccess = false
    val maxRetries = 5

    for (i in 0 until maxRetries) {
        // The wait comes before each attempt, so even the first try is delayed 1.5 s.
        delay(1500)
        if (initializeCameraCapturer()) {
            cameraInitSuccess = true
            break
        }
    }

    if (!cameraInitSuccess) {
        muletekCameraErrorDialog.dismissAllowingStateLoss()
        showFinalCameraErrorDialog()
        return
    }

    muletekCameraErrorDialog.dismissAllowingStateLoss()
    createLocalVideoTrack()
    startPreview()
    maybeAutoStartLive()
}
