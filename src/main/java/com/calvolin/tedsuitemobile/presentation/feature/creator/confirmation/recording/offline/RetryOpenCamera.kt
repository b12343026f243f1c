/*
 * Function that reopens the fragment's camera, passing true to openCamera.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

class RetryOpenCamera(
    private val fragment: ConfRecordFragment
) : () -> Unit {
    override fun invoke() {
        fragment.openCamera(true)
    }
}
