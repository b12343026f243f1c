/*
 * Rebuilds the record session, then resumes the waiting continuation and ignores any cancellation.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import kotlinx.coroutines.CancellableContinuation

internal suspend fun OfflineRecordActivity.reopenCameraSession(cont: CancellableContinuation<Unit>) {
    // The persistent input surface wins, and the encoder surface is used only when it is null.
    val input = persistentInputSurface ?: encoderInputSurface
    // listOfNotNull drops whichever surfaces are null.
    val targets = listOfNotNull(previewSurface, input)
    createRecordSession(targets)
    cont.resume(Unit, CancellationIgnorer)
}
