package com.calvolin.tedsuitemobile.core.presence

import android.content.Context
import android.os.BatteryManager
import android.os.Build
import com.calvolin.tedsuitemobile.domain.location.model.Location
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.getValue
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Keeps the signed-in user's status in the Realtime Database under realtimeUserStatus/{userId}.
 * Every change writes the whole status (connected, lastSeen, action, user, stream, SOS, pending
 * videos, device, location); a lost connection is marked offline by the server (onDisconnect).
 * The user comes from the app_role_prefs that TokenManager persists; without a user id nothing is
 * written. goForeground starts the writing, stop ends it until the next goForeground.
 */
@Singleton
class PresenceManager @Inject constructor(@ApplicationContext private val app: Context) {

  companion object {
    private const val ROOT = "realtimeUserStatus"
  }

  private val db: FirebaseDatabase by lazy { FirebaseDatabase.getInstance() }
  private var connectedListener: ValueEventListener? = null

  @Volatile private var active = false
  @Volatile private var foreground = false
  @Volatile private var action = PresenceAction.IDLE
  @Volatile private var sos = false
  @Volatile private var pendingVideos = false
  @Volatile private var didOperatorStarted = false
  @Volatile private var streamState = StreamState.INACTIVE
  @Volatile private var roomId = 0L
  @Volatile private var channelId = 0
  @Volatile private var location: Location? = null

  fun goForeground(action: PresenceAction) {
    active = true
    foreground = true
    this.action = action
    listenConnection()
    goOnline()
  }

  fun goBackground() {
    foreground = false
    publish()
  }

  /** Rewrites the status with a fresh lastSeen. */
  fun heartbeat() = publish()

  fun isSOS(): Boolean = sos

  fun setSOS(enabled: Boolean) {
    sos = enabled
    publish()
  }

  fun updatePendingVideoStatus(hasPending: Boolean) {
    pendingVideos = hasPending
    publish()
  }

  fun setStreamingAll(isOn: Boolean, state: StreamState, roomId: Long, channelId: Int) {
    didOperatorStarted = isOn
    streamState = state
    this.roomId = roomId
    this.channelId = channelId
    action = if (state == StreamState.CONNECTING || state == StreamState.STREAMING) {
      PresenceAction.STREAMING
    } else {
      PresenceAction.IDLE
    }
    publish()
  }

  fun setIdleClearingStream() {
    didOperatorStarted = false
    streamState = StreamState.INACTIVE
    roomId = 0L
    channelId = 0
    action = PresenceAction.IDLE
    publish()
  }

  fun endStreamingToIdle() = setIdleClearingStream()

  fun updateLocation(location: Location) {
    this.location = location
    publish()
  }

  /**
   * Writes offline and waits (at most 5 s) for the write, so it lands before a logout wipes the
   * user from the preferences.
   */
  suspend fun markOfflineImmediate() {
    val ref = userRef() ?: return
    withTimeoutOrNull(5_000L) { ref.updateChildren(offlineStatus()).await() }
  }

  /** Ends writing and forgets the session's state (SOS, stream, pending videos, location). */
  fun stop() {
    active = false
    foreground = false
    action = PresenceAction.IDLE
    sos = false
    pendingVideos = false
    didOperatorStarted = false
    streamState = StreamState.INACTIVE
    roomId = 0L
    channelId = 0
    location = null
  }

  /**
   * Registered once: each (re)connection re-arms onDisconnect and rewrites the status, since the
   * server marked the user offline while the connection was lost.
   */
  private fun listenConnection() {
    if (connectedListener != null) return
    val listener = object : ValueEventListener {
      override fun onDataChange(snapshot: DataSnapshot) {
        if (snapshot.getValue<Boolean>() == true) goOnline()
      }
      override fun onCancelled(error: DatabaseError) {}
    }
    connectedListener = listener
    db.getReference(".info/connected").addValueEventListener(listener)
  }

  private fun goOnline() {
    if (!active) return
    val ref = userRef() ?: return
    ref.onDisconnect().updateChildren(offlineStatus())
    ref.updateChildren(status())
  }

  private fun publish() {
    if (!active) return
    userRef()?.updateChildren(status())
  }

  private fun userRef(): DatabaseReference? {
    val userId = prefs().getInt("user_id", -1).takeIf { it != -1 } ?: return null
    return db.getReference(ROOT).child(userId.toString())
  }

  private fun prefs() = app.getSharedPreferences("app_role_prefs", Context.MODE_PRIVATE)

  private fun nowSeconds() = System.currentTimeMillis() / 1000L

  private fun offlineStatus(): Map<String, Any> = mapOf(
    "connected" to false,
    "action" to PresenceAction.OFFLINE.wire,
    "lastSeen" to nowSeconds()
  )

  private fun status(): Map<String, Any> {
    val prefs = prefs()
    val status = mutableMapOf<String, Any>(
      "connected" to true,
      "lastSeen" to nowSeconds(),
      // An active SOS is shown instead of the current action until it is switched off.
      "action" to (if (sos) PresenceAction.SOS else action).wire,
      "userType" to (prefs.getString("user_role", null) ?: ""),
      "username" to (prefs.getString("user_email", null) ?: ""),
      "name" to (prefs.getString("user_name", null) ?: ""),
      "foreground" to foreground,
      "sos" to sos,
      "hasPendingVideos" to pendingVideos,
      "didOperatorStarted" to didOperatorStarted,
      "streamState" to streamState.wire,
      "roomId" to roomId,
      "channelId" to channelId,
      "deviceInfo" to deviceInfo()
    )
    location?.let {
      status["location"] = mapOf(
        "latitude" to it.latitude,
        "longitude" to it.longitude,
        "accuracy" to it.accuracy.toDouble(),
        "timestamp" to it.timestamp
      )
    }
    return status
  }

  private fun deviceInfo(): Map<String, Any> {
    val packageInfo = app.packageManager.getPackageInfo(app.packageName, 0)
    val batteryManager = app.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    return mapOf(
      "batteryPct" to batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY),
      "androidVersion" to (Build.VERSION.RELEASE ?: ""),
      "sdkInt" to Build.VERSION.SDK_INT,
      "brand" to (Build.BRAND ?: ""),
      "model" to (Build.MODEL ?: ""),
      "appVersion" to (packageInfo.versionName ?: packageInfo.longVersionCode.toString())
    )
  }
}
