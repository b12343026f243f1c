/*
 * Camera2 state callback that passes the same continuation to closeCameraAndWaitResumeOnce when
 * the camera disconnects, errors or closes, and ignores the open event.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import android.hardware.camera2.CameraDevice
import kotlinx.coroutines.CancellableContinuation

internal class CameraCloseStateCallback(
    private val cont: CancellableContinuation<Unit>
) : CameraDevice.StateCallback() {
    override fun onOpened(camera: CameraDevice) = Unit
    /**
     * Disconnect and error take the same path as a normal close.
     */
    override fun onDisconnected(camera: CameraDevice) = closeCameraAndWaitResumeOnce(cont)
    override fun onError(camera: CameraDevice, error: Int) = closeCameraAndWaitResumeOnce(cont)
    override fun onClosed(camera: CameraDevice) = closeCameraAndWaitResumeOnce(cont)
}
