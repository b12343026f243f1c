/*
 * Zero-argument action that asks the activity to open the camera again, passing true.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

internal class OpenCameraRetryAction(
    private val activity: OfflineRecordActivity
) : () -> Unit {
    override fun invoke() {
        activity.openCamera(true)
    }
}
