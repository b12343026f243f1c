// Stand-in for the LiveKit Android SDK's room events (io.livekit.android.events), because the
// SDK's WebRTC core is native and cannot load on the JVM. Only the events the stand-in room sends.
package io.livekit.android.events

import io.livekit.android.room.Room
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.track.RemoteTrackPublication
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import kotlinx.coroutines.flow.SharedFlow

interface EventListenable<out T> {
    val events: SharedFlow<T>
}

enum class DisconnectReason { UNKNOWN_REASON, CLIENT_INITIATED, DUPLICATE_IDENTITY, JOIN_FAILURE }

sealed class RoomEvent(val room: Room) {
    /** Someone joined after this participant. */
    class ParticipantConnected(room: Room, val participant: RemoteParticipant) : RoomEvent(room)

    class ParticipantDisconnected(room: Room, val participant: RemoteParticipant) : RoomEvent(room)

    class TrackPublished(room: Room, val publication: RemoteTrackPublication, val participant: RemoteParticipant) :
        RoomEvent(room)

    class TrackSubscribed(
        room: Room,
        val track: Track,
        val publication: RemoteTrackPublication,
        val participant: RemoteParticipant,
    ) : RoomEvent(room)

    class TrackUnsubscribed(
        room: Room,
        val track: Track,
        val publication: RemoteTrackPublication,
        val participant: RemoteParticipant,
    ) : RoomEvent(room)

    class TrackStreamStateChanged(room: Room, val trackPublication: TrackPublication, val streamState: Track.StreamState) :
        RoomEvent(room)

    class Disconnected(room: Room, val error: Exception?, val reason: DisconnectReason) : RoomEvent(room)
}
