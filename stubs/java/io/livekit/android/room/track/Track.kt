// Stand-in for the LiveKit Android SDK's tracks and publications (io.livekit.android.room.track),
// because the SDK's WebRTC core is native and cannot load on the JVM. Tracks carry no media: a
// video track tells the renderers it feeds its label, which they draw.
package io.livekit.android.room.track

import io.livekit.android.renderer.SurfaceViewRenderer
import livekit.org.webrtc.CameraCapturerStandIn
import livekit.org.webrtc.VideoCapturer
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

abstract class Track(name: String, kind: Kind) {
    @Volatile var name: String = name
    @Volatile var kind: Kind = kind
    @Volatile var sid: String? = null

    enum class Kind { AUDIO, VIDEO, UNRECOGNIZED }

    enum class Source { CAMERA, MICROPHONE, SCREEN_SHARE, SCREEN_SHARE_AUDIO, UNKNOWN }

    enum class StreamState { ACTIVE, PAUSED, UNKNOWN }

    open fun dispose() {}

    internal companion object {
        private val ids = AtomicInteger()
        fun newSid() = "TR_" + ids.incrementAndGet()
    }
}

/** A video track; here also the subscriber's copy of a remote participant's video. */
open class VideoTrack(name: String, private val source: String? = null) : Track(name, Kind.VIDEO) {
    internal val renderers = CopyOnWriteArrayList<SurfaceViewRenderer>()

    /** What a renderer fed by this track shows. */
    internal open val label: String get() = if (source == null) name else "$source · $name"

    fun addRenderer(renderer: SurfaceViewRenderer) {
        if (renderers.addIfAbsent(renderer)) renderer.attach(this)
    }

    fun removeRenderer(renderer: SurfaceViewRenderer) {
        if (renderers.remove(renderer)) renderer.detach(this)
    }

    override fun dispose() {
        renderers.forEach { it.detach(this) }
        renderers.clear()
    }
}

open class AudioTrack(name: String) : Track(name, Kind.AUDIO)

enum class CameraPosition { FRONT, BACK }

data class LocalVideoTrackOptions(
    val isScreencast: Boolean = false,
    val deviceId: String? = null,
    val position: CameraPosition? = CameraPosition.FRONT,
)

class LocalVideoTrack internal constructor(
    name: String,
    val capturer: VideoCapturer,
    var options: LocalVideoTrackOptions,
) : VideoTrack(name) {

    override val label: String
        get() = (capturer as? CameraCapturerStandIn)?.let { "$name · camera ${it.deviceName}" } ?: name

    /** Switches to the given camera, or to the first one of the given facing, or to the next one. */
    fun switchCamera(deviceId: String? = null, position: CameraPosition? = null) {
        val cam = capturer as? CameraCapturerStandIn ?: return
        when {
            deviceId != null -> cam.switchTo(deviceId)
            position != null -> cam.switchToFacing(position == CameraPosition.FRONT)
            else -> cam.switchCamera(null)
        }
        options = options.copy(deviceId = cam.deviceName, position = if (cam.isFront()) CameraPosition.FRONT else CameraPosition.BACK)
        renderers.forEach { it.attach(this) }
    }

    override fun dispose() {
        super.dispose()
        capturer.dispose()
    }
}

open class TrackPublication(track: Track?, name: String, kind: Track.Kind, source: Track.Source) {
    @Volatile open var track: Track? = track
    @Volatile var sid: String = track?.sid ?: Track.newSid()
    @Volatile var name: String = name
    @Volatile var kind: Track.Kind = kind
    @Volatile var source: Track.Source = source
    @Volatile var muted: Boolean = false

    open val subscribed: Boolean get() = track != null
}

class LocalTrackPublication internal constructor(track: Track, source: Track.Source) :
    TrackPublication(track, track.name, track.kind, source)

class RemoteTrackPublication internal constructor(track: Track?, name: String, kind: Track.Kind, source: Track.Source) :
    TrackPublication(track, name, kind, source)
