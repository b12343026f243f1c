/*
 * Tears down any current capture session, then creates a new one on the preview surface and the
 * input surface, preferring the persistent one.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import android.view.Surface

internal suspend fun OfflineRecordActivity.restartRecordSession() {
    val input = persistentInputSurface ?: encoderInputSurface
    val targets = buildList<Surface> {
        previewSurface?.let(::add)
        input?.let(::add)
    }
    // Each teardown step has its own try, so a failure in one still lets the later steps run.
    cameraCaptureSession?.apply {
        try { stopRepeating() } catch (e: Exception) {}
        try { abortCaptures() } catch (e: Exception) {}
        try { close() } catch (e: Exception) {}
    }
    // The field is cleared even when no session existed.
    cameraCaptureSession = null
    createRecordSession(targets)
}
