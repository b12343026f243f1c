/*
 * Callback for room-model updates that starts the broadcast. It ignores null models and repeat
 * deliveries, cancels the pending timeout and dismisses the countdown dialog. It then connects to
 * the room, and once connected switches the screen into live mode. The flag is a shared Ref, so
 * the code that created it sees the change.
 */
package com.calvolin.tedsuitemobile.presentation.feature.recording.online

import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.LivekitActivity
import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.models.CreateRoomModel
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import kotlin.jvm.internal.Ref

private class BroadcastStartListener(
    private val didConnect: Ref.BooleanRef,
    private val handler: Handler,
    private val timeoutRunnable: Runnable,
    private val countdownDialog: TsmBasicDialog,
    private val activity: LivekitActivity
) : (CreateRoomModel?) -> Unit {

    override fun invoke(model: CreateRoomModel?) {
        model?.let {
            // A second non-null emission after the flag is set returns here, so connectToRoom runs
            // at most once per flag.
            if (didConnect.element) return

            didConnect.element = true

            handler.removeCallbacks(timeoutRunnable)
            countdownDialog.dismissAllowingStateLoss()

            activity.connectToRoom(it) {
                activity.isBroadcasting = true
                activity.keepScreenAwake()

                activity.startStopStreamButton.setImageResource(R.drawable.ic_stoprecording_32)
                activity.startStopStreamButton.scaleType = ImageView.ScaleType.CENTER

                activity.closeStreamButton.visibility = View.INVISIBLE
                activity.isLiveIndicator.visibility = View.VISIBLE
                activity.binding.rendererBorder.visibility = View.VISIBLE

                activity.startBlinkAnimation()
            }

            // Observers are removed right after connectToRoom is called, not inside its callback,
            // so later room responses stop even while the connection is pending.
            activity.livekitViewModel.roomResponse.removeObservers(activity)
        }
    }
}
