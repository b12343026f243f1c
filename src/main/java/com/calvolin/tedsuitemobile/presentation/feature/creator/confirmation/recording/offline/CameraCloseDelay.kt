package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay

/**
 * Fallback wait of 150 ms that races the close callbacks for the same continuation.
 */
internal suspend fun cameraCloseDelay(cont: CancellableContinuation<Unit>) {
    // Resume anyway if the camera never reports that it closed
    delay(150)
    closeCameraAndWaitResumeOnce(cont)
}
