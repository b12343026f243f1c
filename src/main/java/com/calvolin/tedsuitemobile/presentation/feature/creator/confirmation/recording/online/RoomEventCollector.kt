/*
 * Collects a flow of LiveKit room events and asks the activity to refresh the viewer list for its
 * room whenever a participant connects or disconnects; other events are ignored.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online

import io.livekit.android.events.RoomEvent
import kotlinx.coroutines.flow.FlowCollector

// Refreshes the viewer list whenever a participant joins or leaves the room
class RoomEventCollector<T>(
    private val activity: LivekitActivity,
    private val roomId: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every emitted value must be a RoomEvent, because the cast throws for any other type.
        val event: RoomEvent = value as RoomEvent
        val shouldUpdateCount = event is RoomEvent.ParticipantConnected || event is RoomEvent.ParticipantDisconnected

        if (shouldUpdateCount) {
            activity.updateViewerList(roomId)
        }
    }
}
