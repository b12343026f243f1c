/*
 * Connects camera-open results to a suspended coroutine. On open, the device is stored on the
 * activity and session setup is launched with the same continuation. On disconnect or error, the
 * device is closed and the waiting caller is resumed.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline

import android.hardware.camera2.CameraDevice
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

internal class CameraSwitchStateCallback(
    private val activity: OfflineRecordActivity,
    private val cont: CancellableContinuation<Unit>
) : CameraDevice.StateCallback() {
    override fun onOpened(c: CameraDevice) {
        activity.cameraDevice = c
        // The continuation is passed along rather than resumed here, which leaves resuming it to
        // CameraOpenedSessionBlock.
        activity.lifecycleScope.launch(block = CameraOpenedSessionBlock(activity, cont))
    }
    /**
     * Any failure from close is swallowed, so the continuation is still resumed if closing throws.
     */
    override fun onDisconnected(c: CameraDevice) { try { c.close() } catch (e: Exception) { }; cont.resume(Unit, CameraDisconnectedHandler) }
    override fun onError(c: CameraDevice, error: Int) { try { c.close() } catch (e: Exception) { }; cont.resume(Unit, CameraErrorHandler) }
}
