// Stand-in for the LiveKit Android SDK's participants (io.livekit.android.room.participant),
// because the SDK's WebRTC core is native and cannot load on the JVM. Publishing hands the track
// to the in-process room registry (Room.kt), which shows it to the other participants.
package io.livekit.android.room.participant

import io.livekit.android.room.LocalRooms
import io.livekit.android.room.Room
import io.livekit.android.room.track.AudioTrack
import io.livekit.android.room.track.LocalTrackPublication
import io.livekit.android.room.track.LocalVideoTrack
import io.livekit.android.room.track.LocalVideoTrackOptions
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import livekit.org.webrtc.Camera2Enumerator
import livekit.org.webrtc.VideoCapturer

/**
 * Each participant keeps its publications in a map keyed by track sid and guarded by LocalRooms,
 * and the local participant publishes camera and microphone tracks into its room through
 * LocalRooms.
 */
abstract class Participant internal constructor(identity: Identity?, name: String?) {
    @JvmInline
    value class Identity(val value: String)

    @Volatile var identity: Identity? = identity
        internal set
    @Volatile var name: String? = name
        internal set

    /** By track sid; guarded by LocalRooms. */
    internal val publications = LinkedHashMap<String, TrackPublication>()

    val trackPublications: Map<String, TrackPublication>
        get() = synchronized(LocalRooms) { LinkedHashMap(publications) }

    val videoTrackPublications: List<Pair<TrackPublication, Track?>>
        get() = trackPublications.values.filter { it.kind == Track.Kind.VIDEO }.map { it to it.track }

    val audioTrackPublications: List<Pair<TrackPublication, Track?>>
        get() = trackPublications.values.filter { it.kind == Track.Kind.AUDIO }.map { it to it.track }

    fun getTrackPublication(source: Track.Source): TrackPublication? =
        trackPublications.values.firstOrNull { it.source == source }
}

class RemoteParticipant internal constructor(identity: Identity?, name: String?) : Participant(identity, name)

class LocalParticipant internal constructor(private val room: Room) : Participant(null, null) {

    /**
     * This stub ignores videoProcessor, while the SDK uses it to process the track's frames.
     */
    fun createVideoTrack(
        name: String? = null,
        capturer: VideoCapturer,
        options: LocalVideoTrackOptions = LocalVideoTrackOptions(),
        videoProcessor: Any? = null,
    ): LocalVideoTrack = LocalVideoTrack(name ?: "", capturer, options)

    suspend fun publishVideoTrack(track: LocalVideoTrack): Boolean {
        val source = if (track.options.isScreencast) Track.Source.SCREEN_SHARE else Track.Source.CAMERA
        publish(LocalTrackPublication(track, source))
        // This stub always returns true, while the SDK returns false when publishing fails.
        return true
    }

    /** Unmutes the camera publication, or creates and publishes a camera track. */
    suspend fun setCameraEnabled(enabled: Boolean): Boolean {
        val pub = getTrackPublication(Track.Source.CAMERA)
        if (pub != null) {
            LocalRooms.setMuted(room, pub, !enabled)
        } else if (enabled) {
            val enumerator = Camera2Enumerator(room.context)
            val options = LocalVideoTrackOptions()
            val device = enumerator.deviceNames.let { names ->
                names.firstOrNull { enumerator.isFrontFacing(it) } ?: names.firstOrNull()
            } ?: throw IllegalStateException("No camera available to publish")
            val capturer = enumerator.createCapturer(device, null)
            capturer.startCapture(1280, 720, 30)
            publishVideoTrack(createVideoTrack("camera", capturer, options))
        }
        return true
    }

    /** Unmutes the microphone publication, or publishes a microphone track. */
    suspend fun setMicrophoneEnabled(enabled: Boolean): Boolean {
        val pub = getTrackPublication(Track.Source.MICROPHONE)
        if (pub != null) {
            LocalRooms.setMuted(room, pub, !enabled)
        } else if (enabled) {
            publish(LocalTrackPublication(AudioTrack("microphone"), Track.Source.MICROPHONE))
        }
        return true
    }

    private fun publish(pub: LocalTrackPublication) {
        pub.track?.sid = pub.sid
        LocalRooms.publish(room, this, pub)
    }
}
