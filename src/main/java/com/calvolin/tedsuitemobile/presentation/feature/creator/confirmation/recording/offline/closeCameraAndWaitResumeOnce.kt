package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import kotlinx.coroutines.CancellableContinuation

/**
 * The close callbacks and the 150 ms fallback (cameraCloseDelay) all end here; only the first
 * that finds the waiter still active resumes it.
 */
internal fun closeCameraAndWaitResumeOnce(cont: CancellableContinuation<Unit>) {
    if (cont.isActive) cont.resume(Unit, ResumeOnceThrowableHandler)
}
