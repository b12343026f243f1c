/*
 * Collects LiveKit room events for one room. When a participant connects or disconnects, it
 * refreshes that room's viewer list by room id. Every other event type falls through to the empty
 * branch and is ignored.
 */
package com.calvolin.tedsuitemobile.presentation.feature.recording.online

import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.LivekitActivity
import io.livekit.android.events.RoomEvent
import kotlinx.coroutines.flow.FlowCollector

private class RoomEventViewerCollector(
    private val activity: LivekitActivity,
    private val roomId: String
) : FlowCollector<RoomEvent> {

    override suspend fun emit(value: RoomEvent) {
        when (value) {
            is RoomEvent.ParticipantConnected,
            is RoomEvent.ParticipantDisconnected -> {
                activity.updateViewerList(roomId)
            }

            else -> {
            }
        }
    }
}
