/*
 * Checks end to end, under Robolectric, how the live screens react when the server refuses a room
 * token or a connection, when the configured countdown runs out, and when a viewer joins and
 * leaves. Each test starts its own backend, either with the default data or from a seed rewritten
 * by backend(). It brings the creator on air with Live.goLive and, where needed, the operator to
 * the room list with Live.openRoomsAsOperator, then polls the UI with AppHarness.waitFor. The
 * backend goes into the nullable field before any flow step runs, so stop() shuts down whatever
 * the test started.
 */
package com.calvolin.tedsuitemobile

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import backendstub.BackendServer
import com.calvolin.tedsuitemobile.data.database.AppDatabase
import com.calvolin.tedsuitemobile.data.database.entities.VideoConfigEntity
import com.calvolin.tedsuitemobile.presentation.activities.LivekitViewerActivity
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.meeting.RoomFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration

/** The rules the live jobs rest on: refused room tokens and connections, the countdown's end, the viewer list following the room. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveRulesTest {
    /**
     * Nullable because each test builds its own backend; if a test fails before assigning it,
     * stop() does nothing.
     */
    private var server: BackendServer? = null

    @After
    fun stop() {
        server?.stop()
    }

    @Test
    fun refusedRoomTokensAreShownAndOfferARefresh() {
        // A limit of 1 lets the creator alone fill the room, so the operator's join is refused.
        // The also block stores the backend in the field before anything else can throw.
        val server = backend("roomMaxParticipants" to 1).also { server = it }
        val live = Live.goLive(server)
        val rooms = Live.openRoomsAsOperator(server)

        // The creator fills the room: the operator is told so and refreshes the list.
        Live.rows(rooms).single().performClick()
        // The refusal arrives asynchronously, so the test polls until the dialog under DIALOG
        // shows the server's message.
        assertTrue(AppHarness.waitFor { Live.dialogTexts(rooms, DIALOG)?.contains("Room is full") == true })
        assertTrue(Live.dialogTexts(rooms, DIALOG)!!.containsAll(listOf("Odaya bağlanılamadı", "Odaları Yenile")))
        // The list object is kept so that the identity check below proves the refresh submitted a
        // new list, not just the same one again.
        val shown = Live.listed(rooms)
        pressRefresh(rooms)
        // While the broadcast still runs, the refreshed list holds exactly the one room.
        assertTrue(AppHarness.waitFor { Live.listed(rooms).let { it !== shown && it.size == 1 } })

        // The broadcast ends; the row still on screen leads to "not active", and the refresh empties the list.
        live.findViewById<View>(R.id.startStopStreamButton).performClick()
        assertTrue(AppHarness.waitFor { live.isFinishing })
        // This row comes from the earlier refresh, so tapping it now reaches a room that has
        // already ended.
        Live.rows(rooms).single().performClick()
        assertTrue(AppHarness.waitFor { Live.dialogTexts(rooms, DIALOG)?.contains("Room is not active") == true })
        // The refresh made after the room ended finds no rooms, so the empty-state text replaces
        // the list.
        pressRefresh(rooms)
        val view = rooms.requireView()
        assertTrue(AppHarness.waitFor { view.findViewById<View>(R.id.tv_no_rooms).isShown })
        assertFalse(view.findViewById<View>(R.id.recyclerView).isShown)
        // Drains every intent the activity started. No viewer activity may appear among them,
        // because each join was refused.
        val started = generateSequence { shadowOf(rooms.requireActivity()).nextStartedActivity }.toList()
        assertFalse(started.any { it.component?.className == LivekitViewerActivity::class.java.name })
    }

    @Test
    fun countdownOfTheConfiguredDurationEndsTheBroadcast() {
        // Default seed data; the video config that drives the countdown is written in the hook
        // below.
        val server = AppHarness.startBackend().also { server = it }
        // The hook runs after login reaches the creator home and before the drawer flow, so the
        // live screen reads the row written here.
        val live = Live.goLive(server) {
            // The video config cached after login says 1-minute live broadcasts.
            val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app_database").build()
            runBlocking {
                // onlineDuration = 1 minute is the value under test; the positional values only
                // fill the remaining columns of the entity.
                db.videoConfigDao().insert(VideoConfigEntity(1, 1, 50, 1_000_000, 1280, 720, "h264", 24, 128_000, "aac", 44_100, "mp4", 200_000, "TedSuite", "default", "Stereo", onlineDuration = 1))
            }
            // Closed once written; the app reads the row through its own database instance opened
            // on the same file name.
            db.close()
        }

        assertEquals("1 Dakika", Live.text(live, R.id.topOverlayMaxDurationValue))
        // Advances the main looper's clock. After 59 s of a 60 s countdown, one second is left and
        // the broadcast still runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertEquals("00:01", Live.text(live, R.id.countdownTimerText))
        assertTrue(live.isBroadcasting)
        // Two more seconds carry the clock past 60 s, so the countdown reaches 00:00 and the
        // broadcast ends by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(AppHarness.waitFor { live.isFinishing })
        assertEquals("00:00", Live.text(live, R.id.countdownTimerText))
        assertEquals(MainActivity::class.java.name, shadowOf(live).nextStartedActivity.component?.className)
        assertEquals("IDLE", Live.presence(1)["action"])
    }

    @Test
    fun creatorsViewerListFollowsJoinsAndLeaves() {
        val server = AppHarness.startBackend().also { server = it }
        val live = Live.goLive(server)
        // The creator alone counts as 1.
        assertTrue(AppHarness.waitFor { Live.text(live, R.id.viewerCount) == "1" })

        val rooms = Live.openRoomsAsOperator(server)
        Live.rows(rooms).single().performClick()
        val viewer = Live.started(rooms.requireActivity()) as LivekitViewerActivity
        // The operator's viewer joins, so the count reaches 2.
        assertTrue(AppHarness.waitFor { Live.text(live, R.id.viewerCount) == "2" })
        val list = live.findViewById<RecyclerView>(R.id.userRecyclerView)
        // Opens the participant list; idle() lets its rows lay out before their texts are read.
        live.findViewById<View>(R.id.viewerLy).performClick()
        AppHarness.idle()
        assertTrue(AppHarness.visibleTexts(list).containsAll(listOf("Ali Yılmaz", "Ayşe Demir", "operator")))

        // The viewer leaves. The count drops back to 1, that viewer's name leaves the list, and
        // the creator stays on air.
        viewer.findViewById<View>(R.id.viewerStopStreamButton).performClick()
        assertTrue(AppHarness.waitFor { Live.text(live, R.id.viewerCount) == "1" })
        AppHarness.idle()
        assertFalse(AppHarness.visibleTexts(list).contains("Ayşe Demir"))
        assertTrue(live.isBroadcasting)
    }

    @Test
    fun aRefusedConnectionIsShownBeforeThePageCloses() {
        // Rooms end as soon as they are made, so the server refuses the creator's connection.
        val server = backend("onlineDuration" to 0).also { server = it }
        // With connects = false, goLive does not wait for isBroadcasting, which would never become
        // true here.
        val live = Live.goLive(server, connects = false)
        // A lambda, so every call looks the dialog up again; it does not exist until the refusal
        // is handled.
        val error = { live.supportFragmentManager.findFragmentByTag("LivekitConnectionError") as? TsmBasicDialog }
        assertTrue(AppHarness.waitFor { error()?.view?.let { "Yayın Başlatılamadı" in AppHarness.visibleTexts(it) } == true })
        // The page stays open until the person acknowledges the error.
        assertFalse(live.isFinishing)
        error()!!.requireView().findViewById<View>(R.id.btnSingle).performClick()
        // Only pressing the dialog's single button finishes the page and returns to MainActivity.
        assertTrue(live.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(live).nextStartedActivity.component?.className)
    }

    private fun pressRefresh(rooms: RoomFragment) {
        // On the room connection error dialog, the single button is the refresh. The !! fails the
        // test if no dialog is shown under DIALOG.
        val dialog = rooms.parentFragmentManager.findFragmentByTag(DIALOG)!!
        dialog.requireView().findViewById<View>(R.id.btnSingle).performClick()
    }

    /** The backend stand-in with the seed data, the given numbers (such as "roomMaxParticipants" or the rooms' "onlineDuration" minutes) set. */
    private fun backend(vararg numbers: Pair<String, Int>): BackendServer {
        // A fresh temporary directory holds the copied PDF and the rewritten seed, so the shared
        // files under stubs/data stay unchanged.
        val dir = Files.createTempDirectory("seed")
        Files.copy(Paths.get("stubs/data/kvkk.pdf"), dir.resolve("kvkk.pdf"))
        // Each pair replaces every "name": digits occurrence in the JSON. For example,
        // ("onlineDuration", 0) turns "onlineDuration": 30 into "onlineDuration": 0. A name
        // missing from the seed leaves it unchanged, and only integer values match.
        val seed = numbers.fold(Files.readString(Paths.get("stubs/data/seed.json"))) { json, (name, value) ->
            json.replace(Regex("\"$name\"\\s*:\\s*\\d+"), "\"$name\": $value")
        }
        Files.writeString(dir.resolve("seed.json"), seed)
        // The property points the backend at this directory only while startBackend runs. The
        // finally block clears it even if the start throws, so later backends in the same JVM read
        // the default data.
        System.setProperty("backend.data", dir.toString())
        try {
            return AppHarness.startBackend()
        } finally {
            System.clearProperty("backend.data")
        }
    }

    private companion object {
        /**
         * The tag under which RoomFragment's parent fragment manager holds the room connection
         * error dialog.
         */
        const val DIALOG = "RoomConnectionErrorDialog"
    }
}
