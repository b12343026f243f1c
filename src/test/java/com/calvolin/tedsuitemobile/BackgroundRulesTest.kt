package com.calvolin.tedsuitemobile

import android.app.Service
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import com.calvolin.tedsuitemobile.background.ForegroundUploadService
import com.calvolin.tedsuitemobile.background.PresenceService
import com.calvolin.tedsuitemobile.core.presence.StreamState
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** The presence rules the background jobs rest on (J39), on a creator's session. */
@RunWith(RobolectricTestRunner::class)
class BackgroundRulesTest {
    private val server = AppHarness.startBackend()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshProcess() {
        FirebaseDatabase.getInstance().reference.removeValue()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun presenceStateTransitions() {
        val main = AppHarness.login(AppHarness.startToLogin(), server, "creator@tedsuite.local", "Creator1!") as MainActivity
        assertTrue(AppHarness.waitFor(20_000) { main.findViewById<View>(R.id.containerSos) != null })
        runStarted(PresenceService::class.java)
        // A recorded video whose upload is under way (locked) waits with its log: the upload service flags it.
        File(app.filesDir, "videos").apply { mkdirs() }.let { dir ->
            listOf("rec1.mp4", "LOG_rec1.json", "UPLOCK_rec1.lock").forEach { File(dir, it).writeText("{}") }
        }
        runStarted(ForegroundUploadService::class.java)
        val uid = app.getSharedPreferences("app_role_prefs", 0).getInt("user_id", -1)
        assertTrue(AppHarness.waitFor { presence(uid)["hasPendingVideos"] == true })
        val presence = main.presence

        // The heartbeat follows the network (NetworkMonitor): a network refreshes lastSeen at once, its loss stops it.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val seen = presence(uid)["lastSeen"] as Long
        AppHarness.waitFor(1_100) { false }
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, cm.getNetworkCapabilities(cm.activeNetwork)!!) }
        assertTrue(AppHarness.waitFor { presence(uid)["lastSeen"] as Long > seen })
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
        val last = presence(uid)["lastSeen"]
        AppHarness.waitFor(1_100) { false }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        assertEquals(last, presence(uid)["lastSeen"])

        // Streaming on: action and the stream's room/channel.
        presence.setStreamingAll(true, StreamState.STREAMING, 12L, 3)
        assertEquals(listOf("STREAMING", "STREAMING", 12L, 3L, true), streamOf(uid))

        // SOS overrides the action while on, and the action comes back when it is switched off.
        presence.setSOS(true)
        assertEquals("SOS", presence(uid)["action"])
        assertTrue(presence.isSOS())
        presence.setSOS(false)
        assertEquals("STREAMING", presence(uid)["action"])

        // A failed stream is not streaming; ending the stream clears it.
        presence.setStreamingAll(true, StreamState.FAILED, 12L, 3)
        assertEquals("IDLE", presence(uid)["action"])
        presence.endStreamingToIdle()
        assertEquals(listOf("IDLE", "INACTIVE", 0L, 0L, false), streamOf(uid))

        // Logout: offline at once, and a stopped presence writes nothing more.
        runBlocking { presence.markOfflineImmediate() }
        presence.stop()
        presence.setSOS(true)
        assertEquals(false, presence(uid)["connected"])
        assertEquals("OFFLINE", presence(uid)["action"])
    }

    private fun streamOf(uid: Int): List<Any?> =
        presence(uid).let { listOf(it["action"], it["streamState"], it["roomId"], it["channelId"], it["didOperatorStarted"]) }

    private fun <T : Service> runStarted(type: Class<T>): T {
        val intent = shadowOf(app).allStartedServices.last { it.component?.className == type.name }
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun presence(userId: Int): Map<String, Any?> =
        FirebaseDatabase.getInstance().getReference("realtimeUserStatus/$userId").get().result.value as? Map<String, Any?> ?: emptyMap()
}
