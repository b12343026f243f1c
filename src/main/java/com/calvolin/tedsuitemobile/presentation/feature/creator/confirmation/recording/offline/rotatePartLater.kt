/*
 * Suspending wrapper that forwards now unchanged to rotateMediaCodecPart.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

internal suspend fun OfflineRecordActivity.rotatePartLater(now: Long) {
    rotateMediaCodecPart(now)
}
