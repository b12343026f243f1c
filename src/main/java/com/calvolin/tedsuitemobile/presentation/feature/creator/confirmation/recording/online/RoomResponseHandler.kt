/*
 * Handles the room response for the creator screen. The first non-null value stops the timeout
 * job, reports the presence state as connecting and connects to the room. Once connected, it
 * switches the controls to the broadcasting look. It shares didConnect with the timeout watchdog,
 * which checks the same flag before failing the stream. At the end it removes every roomResponse
 * observer the activity registered, so later emissions are not handled.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online

import android.view.View
import android.widget.ImageView
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.core.presence.StreamState
import com.calvolin.tedsuitemobile.domain.models.CreateRoomModel
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Handles the first room response: stops the timeout watchdog and connects to the room
internal class RoomResponseHandler(
    private val didConnect: Ref.BooleanRef,
    private val timeoutJob: Job,
    private val activity: LivekitActivity,
    private val countdownDialog: TsmBasicDialog,
    private val scope: CoroutineScope
) : (CreateRoomModel?) -> Unit {
    override operator fun invoke(roomData: CreateRoomModel?) {
        if (roomData == null) return
        if (didConnect.element) return

        // The flag is set and the watchdog cancelled before the lifecycle check, so a response
        // that arrives while the activity is closing still stops the timeout but does nothing
        // else.
        didConnect.element = true
        timeoutJob.cancel()

        if (activity.isFinishing || activity.isDestroyed) return

        countdownDialog.dismissAllowingStateLoss()

        // A roomId that does not parse as a Long, for example "abc", is reported to presence as 0.
        val roomIdLong = runCatching { roomData.roomId.toLong() }.getOrNull() ?: 0L
        activity.presence.setStreamingAll(
            isOn = activity.operatorRequestedSession,
            state = StreamState.CONNECTING,
            roomId = roomIdLong,
            channelId = activity.channelId
        )

        activity.connectToRoom(roomData) {
            // This callback can run after the activity has started closing, so the UI is changed
            // only while it is still alive.
            if (!activity.isFinishing && !activity.isDestroyed) {
                activity.isBroadcasting = true

                activity.keepScreenAwake()
                activity.startStopStreamButton.setImageResource(R.drawable.ic_stoprecording_32)
                activity.startStopStreamButton.scaleType = ImageView.ScaleType.CENTER
                activity.closeStreamButton.visibility = View.INVISIBLE
                activity.isLiveIndicator.visibility = View.VISIBLE
                activity.binding.rendererBorder.visibility = View.VISIBLE
                activity.startBlinkAnimation()
            }
        }

        activity.livekitViewModel.roomResponse.removeObservers(activity)
    }
}
