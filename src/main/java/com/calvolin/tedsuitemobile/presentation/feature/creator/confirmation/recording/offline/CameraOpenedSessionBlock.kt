package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launch block run once the switched-to camera is open. While recording, the record session is
 * rebuilt on the same encoder input and reopenCameraSession resumes the switch waiter; otherwise
 * the preview session is rebuilt and the waiter resumed here.
 */
internal class CameraOpenedSessionBlock(
    private val activity: OfflineRecordActivity,
    private val cont: CancellableContinuation<Unit>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.isRecording) {
            activity.reopenCameraSession(cont)
        } else {
            activity.createPreviewSession()
            cont.resume(Unit, PreviewOpenedHandler)
        }
    }
}
