// Stand-in for the LiveKit Android SDK's Room (io.livekit.android.room), because the SDK's WebRTC
// core is native and cannot load on the JVM. No media server: connect() asks the backend
// stand-in to validate the token (GET <url as http>/rtc/validate?access_token=..., as the real SDK
// does when a join fails) and then joins an in-process registry keyed by server URL and room name, so
// the participants of one room in this process see each other and each other's tracks (no media).
// disconnect() tells the server that the participant left (POST <url as http>/rtc/leave?access_token=...,
// standing in for a LiveKit server's participant_left webhook) before the others see it leave.
package io.livekit.android.room

import android.content.Context
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.livekit.android.events.DisconnectReason
import io.livekit.android.events.EventListenable
import io.livekit.android.events.RoomEvent
import io.livekit.android.renderer.SurfaceViewRenderer
import io.livekit.android.room.participant.LocalParticipant
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.track.AudioTrack
import io.livekit.android.room.track.RemoteTrackPublication
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import io.livekit.android.room.track.VideoTrack
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

sealed class RoomException(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    class ConnectException(message: String? = null, cause: Throwable? = null) : RoomException(message, cause)
}

class Room internal constructor(internal val context: Context) {
    enum class State { CONNECTING, CONNECTED, DISCONNECTED, RECONNECTING }

    @Volatile var state: State = State.DISCONNECTED
        internal set

    /** The room name the token was issued for; null until connected. */
    @Volatile var name: String? = null
        internal set

    /** The server URL and token of the last connect, for the registry key and the leave report. */
    @Volatile internal var url: String? = null
    @Volatile private var token: String? = null

    val localParticipant: LocalParticipant = LocalParticipant(this)

    /** Guarded by LocalRooms. */
    internal val remotes = LinkedHashMap<Participant.Identity, RemoteParticipant>()

    val remoteParticipants: Map<Participant.Identity, RemoteParticipant>
        get() = synchronized(LocalRooms) { LinkedHashMap(remotes) }

    private val bus = MutableSharedFlow<RoomEvent>(extraBufferCapacity = 1024)
    val events: EventListenable<RoomEvent> = object : EventListenable<RoomEvent> {
        override val events: SharedFlow<RoomEvent> = bus.asSharedFlow()
    }

    // Events wait here while nobody collects (e.g. between connect() and the first collect), then
    // reach the first collector in order.
    private val pending = ArrayList<RoomEvent>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    init {
        scope.launch { bus.subscriptionCount.collect { if (it > 0) flush() } }
    }

    internal fun emit(event: RoomEvent) = synchronized(LocalRooms) {
        if (pending.isNotEmpty() || bus.subscriptionCount.value == 0) pending += event else bus.tryEmit(event)
    }

    private fun flush() = synchronized(LocalRooms) {
        if (bus.subscriptionCount.value == 0) return
        pending.forEach { bus.tryEmit(it) }
        pending.clear()
    }

    fun initVideoRenderer(viewRenderer: SurfaceViewRenderer) {
        viewRenderer.initialized = true
    }

    /** Throws RoomException.ConnectException when the token is refused or the server can't be reached. */
    suspend fun connect(url: String, token: String) {
        if (state == State.CONNECTED) disconnect()
        synchronized(LocalRooms) { pending.clear() }   // what the last connection left unheard
        state = State.CONNECTING
        val info = try {
            withContext(Dispatchers.IO) { validate(url, token) }
        } catch (e: CancellationException) {
            state = State.DISCONNECTED
            throw e
        } catch (e: Exception) {
            state = State.DISCONNECTED
            throw e as? RoomException ?: RoomException.ConnectException("Could not connect to $url: ${e.message}", e)
        }
        name = info.get("room").asString
        this.url = url
        this.token = token
        localParticipant.identity = Participant.Identity(info.get("identity").asString)
        localParticipant.name = info.get("name")?.takeUnless { it.isJsonNull }?.asString
        LocalRooms.join(this)
    }

    fun disconnect() {
        val leaving = token.takeIf { state == State.CONNECTED }
        token = null
        if (leaving != null) reportLeave(url!!, leaving)
        LocalRooms.leave(this, DisconnectReason.CLIENT_INITIATED)
    }

    fun release() {
        disconnect()
        scope.cancel()
    }

    private fun http(url: String, path: String, token: String): String {
        val http = when {
            url.startsWith("wss://", ignoreCase = true) -> "https://" + url.substring(6)
            url.startsWith("ws://", ignoreCase = true) -> "http://" + url.substring(5)
            else -> url
        }
        return http.trimEnd('/') + path + "?access_token=" + URLEncoder.encode(token, "UTF-8")
    }

    /** Best effort, as a webhook: a server that is gone just misses it. */
    private fun reportLeave(url: String, token: String) {
        try {
            val request = Request.Builder().url(http(url, "/rtc/leave", token)).post(ByteArray(0).toRequestBody()).build()
            client.newCall(request).execute().close()
        } catch (e: Exception) {
        }
    }

    private fun validate(url: String, token: String): JsonObject {
        val request = Request.Builder()
            .url(http(url, "/rtc/validate", token))
            .get()
            .build()
        client.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw RoomException.ConnectException("Could not connect to $url: ${response.code} $body")
            }
            return JsonParser.parseString(body).asJsonObject
        }
    }

    private companion object {
        val client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
    }
}

/** The in-process "media server": connected rooms by room name. Also the lock of all room state. */
internal object LocalRooms {
    private val rooms = HashMap<String, MutableList<Room>>()

    private fun key(room: Room) = room.url + "#" + room.name

    fun join(room: Room): Unit = synchronized(this) {
        val members = rooms.getOrPut(key(room)) { mutableListOf() }
        // As a LiveKit server does, a second connection with the same identity replaces the first.
        members.filter { it.localParticipant.identity == room.localParticipant.identity }
            .forEach { leave(it, DisconnectReason.DUPLICATE_IDENTITY) }
        for (member in members) {
            see(room, member.localParticipant, joinedNow = false)
            see(member, room.localParticipant, joinedNow = true)
        }
        members += room
        room.state = Room.State.CONNECTED
    }

    fun leave(room: Room, reason: DisconnectReason): Unit = synchronized(this) {
        if (room.name == null) return
        val members = rooms[key(room)] ?: return
        if (!members.remove(room)) return
        if (members.isEmpty()) rooms.remove(key(room))
        val identity = room.localParticipant.identity
        for (member in members) {
            val rp = member.remotes.remove(identity) ?: continue
            for (pub in rp.publications.values) {
                val track = pub.track ?: continue
                member.emit(RoomEvent.TrackUnsubscribed(member, track, pub as RemoteTrackPublication, rp))
                pub.track = null
            }
            member.emit(RoomEvent.ParticipantDisconnected(member, rp))
        }
        room.remotes.clear()
        room.localParticipant.publications.clear()
        room.state = Room.State.DISCONNECTED
        room.emit(RoomEvent.Disconnected(room, null, reason))
    }

    /** Local publications are shown to the room's other members once the room is connected. */
    fun publish(room: Room, participant: LocalParticipant, pub: TrackPublication): Unit = synchronized(this) {
        participant.publications[pub.sid] = pub
        if (room.state != Room.State.CONNECTED) return
        for (member in others(room)) {
            member.remotes[participant.identity]?.let { subscribe(member, it, pub, announce = true) }
        }
    }

    fun setMuted(room: Room, pub: TrackPublication, muted: Boolean): Unit = synchronized(this) {
        if (pub.muted == muted) return
        pub.muted = muted
        if (room.state != Room.State.CONNECTED) return
        for (member in others(room)) {
            val copy = member.remotes[room.localParticipant.identity]?.publications?.get(pub.sid) ?: continue
            copy.muted = muted
            if (copy.kind == Track.Kind.VIDEO) {
                member.emit(RoomEvent.TrackStreamStateChanged(member, copy, streamState(copy)))
            }
        }
    }

    private fun others(room: Room) = rooms[key(room)].orEmpty().filter { it !== room }

    /** [viewer] starts seeing [participant]: a remote copy of it, subscribed to all its tracks. */
    private fun see(viewer: Room, participant: LocalParticipant, joinedNow: Boolean) {
        val identity = participant.identity ?: return
        val rp = RemoteParticipant(identity, participant.name)
        viewer.remotes[identity] = rp
        if (joinedNow) viewer.emit(RoomEvent.ParticipantConnected(viewer, rp))
        participant.publications.values.forEach { subscribe(viewer, rp, it, announce = joinedNow) }
    }

    private fun subscribe(viewer: Room, rp: RemoteParticipant, pub: TrackPublication, announce: Boolean) {
        val track: Track =
            if (pub.kind == Track.Kind.VIDEO) VideoTrack(pub.name, rp.name ?: rp.identity?.value) else AudioTrack(pub.name)
        track.sid = pub.sid
        val copy = RemoteTrackPublication(track, pub.name, pub.kind, pub.source)
        copy.sid = pub.sid
        copy.muted = pub.muted
        rp.publications[pub.sid] = copy
        if (announce) viewer.emit(RoomEvent.TrackPublished(viewer, copy, rp))
        viewer.emit(RoomEvent.TrackSubscribed(viewer, track, copy, rp))
        if (pub.kind == Track.Kind.VIDEO) viewer.emit(RoomEvent.TrackStreamStateChanged(viewer, copy, streamState(copy)))
    }

    private fun streamState(pub: TrackPublication) = if (pub.muted) Track.StreamState.PAUSED else Track.StreamState.ACTIVE
}
