/*
 * Suspending activity extension that only delegates to onSwitchCameraClicked.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

internal suspend fun OfflineRecordActivity.switchCameraClick() {
    onSwitchCameraClicked()
}
