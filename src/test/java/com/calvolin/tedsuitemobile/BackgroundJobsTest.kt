/*
 * Checks background work after a real login: PresenceService writing the user's record to the
 * Firebase Realtime Database, LocationTrackingService storing a GPS fix and mirroring it into that
 * record, an FCM message shown as a notification, and LiveBroadcastCheckerService notifying an
 * operator of a new broadcast. Each test logs in through AppHarness, then runs the services the
 * app asked Android to start by replaying the recorded start intent. Results are read from
 * realtimeUserStatus/<user id>, the location DataStore and the shadow NotificationManager.
 * freshProcess clears the database root and RoomCache before every test.
 */
package com.calvolin.tedsuitemobile

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import com.calvolin.tedsuitemobile.background.LiveBroadcastCheckerService
import com.calvolin.tedsuitemobile.background.LocationTrackingService
import com.calvolin.tedsuitemobile.background.PresenceService
import com.calvolin.tedsuitemobile.core.push.FcmMessagingService
import com.calvolin.tedsuitemobile.data.local.datastore.location.locationSnapshotDataStore
import com.calvolin.tedsuitemobile.domain.utils.companions.RoomCache
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
import java.time.Duration

/** J39–J41 and the live-broadcast checker, from the start against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    /**
     * A new server per test instance, stopped in stop().
     */
    private val server = AppHarness.startBackend()
    private val app = RuntimeEnvironment.getApplication()

    /** A fresh process: the database stand-in and the room cache are process-wide. */
    @Before
    fun freshProcess() {
        // Clears everything under the root, so a record left by an earlier test cannot satisfy a
        // wait.
        FirebaseDatabase.getInstance().reference.removeValue()
        // Reset so that rooms cached by an earlier test in the same JVM do not carry over.
        RoomCache.cachedRooms = null
    }

    @After
    fun stop() = server.stop()

    @Test
    fun creatorLoginPutsPresenceRecordAndSosLongPressMarksIt() {
        val main = loginCreator()
        // Run after login, because runStarted needs the start intent the app recorded during it.
        runStarted(PresenceService::class.java)
        val uid = userId()
        // The wait ends once connected is true; the fields below are read from a fresh snapshot.
        assertTrue(AppHarness.waitFor { presence(uid)["connected"] == true })
        val record = presence(uid)
        assertEquals("creator@tedsuite.local", record["username"])
        assertEquals("creator", record["userType"])
        assertEquals("IDLE", record["action"])

        // The long press is what moves action to SOS in the presence record.
        main.findViewById<View>(R.id.containerSos).performLongClick()
        assertTrue(AppHarness.waitFor { presence(uid)["action"] == "SOS" })
    }

    @Test
    fun locationServiceStoresTheDeviceFixAndFeedsPresence() {
        loginCreator()
        runStarted(PresenceService::class.java)
        runStarted(LocationTrackingService::class.java)
        // No Play services here: the data source asks the GPS provider, which the shadow then answers.
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 41.0151; longitude = 28.9795; accuracy = 6f; time = System.currentTimeMillis()
        }
        // The fix is simulated again on every poll, so a listener registered after the first
        // attempt still receives it. The wait ends when the DataStore holds latitude 41.0151.
        assertTrue(AppHarness.waitFor { gps.simulateLocation(fix); stored()?.latitude == 41.0151 })
        // A delta of 0.0 demands the exact stored double.
        assertEquals(28.9795, stored()!!.longitude, 0.0)
        // "gps" is the value of LocationManager.GPS_PROVIDER, the provider set on the fix.
        assertEquals("gps", stored()!!.provider)
        // The presence record nests location as a map, whose latitude must equal the same fix.
        assertTrue(AppHarness.waitFor { (presence(userId())["location"] as? Map<*, *>)?.get("latitude") == 41.0151 })
    }

    @Test
    fun pushIsShownOnTheGeneralChannelAndOpensMain() {
        loginCreator()
        // Created directly instead of from a start intent, since the FCM callbacks below are
        // called on the service object.
        val fcm = Robolectric.buildService(FcmMessagingService::class.java).create().get()
        fcm.onNewToken("fcm-token-1")
        // gcm.n.e set to "1" marks the bundle as carrying a notification payload, with gcm.n.title
        // and gcm.n.body as its title and text.
        fcm.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Duyuru"); putString("gcm.n.body", "Toplantı 14:00")
        }))

        // Looked up by title among all posted notifications; if several match, the last one is
        // used.
        val shown = notification("Duyuru")!!
        assertEquals("general", shown.channelId)
        assertEquals("Toplantı 14:00", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Launches the notification's saved content intent through AppHarness, which must produce
        // MainActivity.
        assertTrue(AppHarness.launch(shadowOf(shown.contentIntent).savedIntent).get() is MainActivity)
        // onNewToken is expected to have stored the token under fcm_token in the "internal"
        // preferences.
        assertEquals("fcm-token-1", app.getSharedPreferences("internal", 0).getString("fcm_token", null))
    }

    @Test
    fun operatorsCheckerNotifiesANewRoomThatOpensTheRoomList() {
        val main = AppHarness.login(AppHarness.startToLogin(), server, "operator@tedsuite.local", "Operator1!") as MainActivity
        // The operator leaves the app (block dialog): MainActivity.onStop starts the checker.
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(main); callActivityOnStop(main) }
        // Runs only after onStop, which is where the checker's start intent is recorded.
        runStarted(LiveBroadcastCheckerService::class.java)

        // Creates the meeting over HTTP with the operator's own token, on channel 3, giving the
        // checker a new room to find.
        startMeeting(main.tokenManager.getToken()!!, channelId = 3)
        assertTrue(AppHarness.waitFor {
            // Each poll advances the main looper clock by 30 s, so work scheduled on it runs
            // without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
            notification("Yeni Yayın Açıldı") != null
        })
        val tap = shadowOf(notification("Yeni Yayın Açıldı")!!.contentIntent).savedIntent
        assertTrue(notification("Yeni Yayın Açıldı")!!.extras.getCharSequence(Notification.EXTRA_TEXT)!!.startsWith("Canlı Denetim kanalında"))
        assertEquals(MainActivity::class.java.name, tap.component?.className)
        // The tap must open MainActivity with the extra that selects the room list.
        assertEquals("ROOM_FRAGMENT", tap.getStringExtra("target_fragment"))
    }

    // ---- helpers ----

    private fun loginCreator(): MainActivity {
        val main = AppHarness.login(AppHarness.startToLogin(), server, "creator@tedsuite.local", "Creator1!") as MainActivity
        // The SOS container being in the layout is taken as the creator's main screen being ready;
        // the wait allows up to 20 s.
        assertTrue(AppHarness.waitFor(20_000) { main.findViewById<View>(R.id.containerSos) != null })
        return main
    }

    /** Runs the service that the app asked Android to start, as Android would. */
    private fun <T : Service> runStarted(type: Class<T>): T {
        // allStartedServices keeps every start request. The last one for the type wins, and last
        // throws if the app never started it.
        val intent = shadowOf(app).allStartedServices.last { it.component?.className == type.name }
        return Robolectric.buildService(type, intent).create().startCommand(0, 1).get()
    }

    /**
     * -1 when no user id has been stored.
     */
    private fun userId() = app.getSharedPreferences("app_role_prefs", 0).getInt("user_id", -1)

    @Suppress("UNCHECKED_CAST")
    private fun presence(userId: Int): Map<String, Any?> =
        FirebaseDatabase.getInstance().getReference("realtimeUserStatus/$userId").get().result.value as? Map<String, Any?> ?: emptyMap()

    /**
     * Blocks for the current DataStore snapshot and returns null while hasLocation() is false.
     */
    private fun stored() = runBlocking { app.locationSnapshotDataStore.data.first() }.takeIf { it.hasLocation() }?.location

    private fun notification(title: String): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .lastOrNull { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() == title }

    /** A broadcast starts at the backend (create-meeting), as a creator's device would start it. */
    private fun startMeeting(token: String, channelId: Int) {
        // The header is "Basic " plus the Base64 of the raw token without line breaks, the same
        // form that CreatorBackend.call builds.
        val auth = "Basic " + Base64.encodeToString(token.toByteArray(), Base64.NO_WRAP)
        val body = """{"channel_id":$channelId,"isg_categories":[1],"locations":[]}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.baseUrl() + "media-server/create-meeting").header("Authorization", auth).post(body).build()
        // A non-2xx reply fails check with the status code as its message; use closes the response
        // either way.
        OkHttpClient().newCall(request).execute().use { check(it.isSuccessful) { it.code } }
    }
}
