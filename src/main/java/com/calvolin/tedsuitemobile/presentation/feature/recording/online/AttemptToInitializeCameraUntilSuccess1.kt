/*
 * Retries camera capturer setup up to five times, waiting 1.5 seconds before each try; on success
 * it dismisses the blocking dialog and starts the video track and preview, otherwise it shows the
 * final error dialog.
 */
package com.calvolin.tedsuitemobile.presentation.feature.recording.online

import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.LivekitActivity
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import kotlinx.coroutines.delay

private suspend fun LivekitActivity.attemptToInitializeCameraUntilSuccess(
    blockingDialog: TsmBasicDialog
) {
    val maxAttempts = 5
    val delayBetweenAttempts = 1500L
    var isCameraInitialized = false

    // The wait comes before every attempt, so a first-try success still takes 1500 ms and full
    // failure takes 5 × 1500 = 7500 ms.
    for (attempt in 0 until maxAttempts) {
        delay(delayBetweenAttempts)
        if (initializeCameraCapturer()) {
            isCameraInitialized = true
            break
        }
    }

    if (!isCameraInitialized) {
        blockingDialog.dismissAllowingStateLoss()
        showFinalCameraErrorDialog()
        return
    }

    blockingDialog.dismissAllowingStateLoss()

    createLocalVideoTrack()
    startPreview()
}
