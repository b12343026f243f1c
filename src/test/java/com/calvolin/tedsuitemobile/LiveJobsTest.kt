package com.calvolin.tedsuitemobile

import android.app.Activity
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backendstub.BackendServer
import com.calvolin.tedsuitemobile.background.PresenceService
import com.calvolin.tedsuitemobile.data.local.TokenManager
import com.calvolin.tedsuitemobile.presentation.activities.LivekitViewerActivity
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.adapters.RoomAdapter
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online.LivekitActivity
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.meeting.RoomFragment
import com.google.android.material.navigation.NavigationView
import com.google.firebase.database.FirebaseDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowNetworkCapabilities

/** J20 (creator broadcast) and J32 (operator watches a live room), from the start against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LiveJobsTest {
    private val server = AppHarness.startBackend()

    @After
    fun stop() = server.stop()

    @Test
    fun creatorBroadcastsLiveAndStops() {
        val live = Live.goLive(server)

        // Live: badge, channel, the server's viewer list (the creator), the camera in the preview, presence.
        assertTrue(live.findViewById<View>(R.id.isLiveIndicator).isShown)
        assertTrue(AppHarness.visibleTexts(live.window.decorView).contains("Canlı Denetim"))
        assertTrue(AppHarness.waitFor { Live.text(live, R.id.viewerCount) == "1" })
        assertTrue(live.findViewById<View>(R.id.local_renderer).contentDescription.toString().contains("camera_track"))
        assertEquals("STREAMING", Live.presence(1)["streamState"])

        live.findViewById<View>(R.id.startStopStreamButton).performClick()
        assertTrue(AppHarness.waitFor { live.isFinishing })
        assertEquals(MainActivity::class.java.name, shadowOf(live).nextStartedActivity.component?.className)
        assertEquals("IDLE", Live.presence(1)["action"])
        assertEquals("INACTIVE", Live.presence(1)["streamState"])
    }

    @Test
    fun operatorWatchesTheCreatorsRoom() {
        val live = Live.goLive(server)
        val rooms = Live.openRoomsAsOperator(server)

        val row = Live.rows(rooms).single()
        assertEquals(listOf("Canlı Denetim", "Ali Yılmaz"), AppHarness.visibleTexts(row))
        row.performClick()
        val viewer = Live.started(rooms.requireActivity()) as LivekitViewerActivity

        // The creator's camera on screen and both participants listed from the server.
        val renderer = viewer.findViewById<View>(R.id.remote_renderer)
        assertTrue(AppHarness.waitFor { renderer.contentDescription?.toString() == "Ali Yılmaz · camera_track" })
        assertTrue(AppHarness.waitFor { Live.text(viewer, R.id.viewerCount) == "2" })

        // The creator ends the broadcast: the viewer closes and goes back to the room list.
        live.findViewById<View>(R.id.startStopStreamButton).performClick()
        assertTrue(AppHarness.waitFor { viewer.isFinishing })
        val back = shadowOf(viewer).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back.component?.className)
        assertEquals("ROOM_FRAGMENT", back.getStringExtra("target_fragment"))
    }
}

/** The live flows both live test files start from. */
internal object Live {
    const val CHANNEL = "Canlı Denetim"
    private val app get() = RuntimeEnvironment.getApplication()

    /** The device: a back and a front camera, and a Wi-Fi network with internet. */
    fun device() {
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        listOf("0" to CameraCharacteristics.LENS_FACING_BACK, "1" to CameraCharacteristics.LENS_FACING_FRONT).forEach { (id, facing) ->
            val c = ShadowCameraCharacteristics.newCameraCharacteristics()
            Shadow.extract<ShadowCameraCharacteristics>(c).set(CameraCharacteristics.LENS_FACING, facing)
            cameras.addCamera(id, c)
        }
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** The creator logs in and goes live through the drawer: channel, category, "Canlı Yayın", start (and waits until on air if it [connects]). */
    fun goLive(server: BackendServer, connects: Boolean = true, atHome: () -> Unit = {}): LivekitActivity {
        device()
        val main = AppHarness.login(AppHarness.startToLogin(), server, "creator@tedsuite.local", "Creator1!") as FragmentActivity
        val nav = AppHarness.nav(main)
        check(AppHarness.waitFor(20_000) { nav.currentDestination?.id == R.id.creatorHomeFragment })
        runStartedPresenceService()
        atHome()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.confChannelSelectionFragment, 0)
        check(AppHarness.waitFor { rows(current(main)).any { CHANNEL in AppHarness.visibleTexts(it) } })
        rows(current(main)).first { CHANNEL in AppHarness.visibleTexts(it) }.performClick()
        check(AppHarness.waitFor { nav.currentDestination?.id == R.id.confIsgCategoriesFragment && rows(current(main)).isNotEmpty() })
        rows(current(main)).first().findViewById<View>(R.id.btn_select_isgcategory).performClick()
        current(main).requireView().findViewById<View>(R.id.btn_online_meeting).performClick()
        val live = started(main) as LivekitActivity
        check(live.findViewById<android.widget.TextView>(R.id.topOverlayRecordingTypeValue).text.toString() == "Canlı")
        live.findViewById<View>(R.id.startStopStreamButton).performClick()
        if (connects) check(AppHarness.waitFor(15_000) { live.isBroadcasting })
        return live
    }

    /**
     * The operator on another device: this one forgets the creator's stored session, the operator logs in
     * (MainActivity blocks operators) and the room list opens behind the block as the app's NavController
     * would, refreshed with the toolbar's button.
     */
    fun openRoomsAsOperator(server: BackendServer): RoomFragment {
        TokenManager(app).clearToken()
        val main = AppHarness.login(AppHarness.startToLogin(), server, "operator@tedsuite.local", "Operator1!") as MainActivity
        val nav = AppHarness.nav(main)
        check(AppHarness.waitFor(20_000) { nav.currentDestination?.id == R.id.mainFragment })
        nav.navigate(R.id.roomFragment)
        check(AppHarness.waitFor { current(main) is RoomFragment })
        val rooms = current(main) as RoomFragment
        val shown = listed(rooms)
        main.findViewById<android.view.ViewGroup>(R.id.toolbar_right_view).getChildAt(0).performClick()
        check(AppHarness.waitFor { listed(rooms).let { it !== shown && it.isNotEmpty() } && rows(rooms).isNotEmpty() })
        return rooms
    }

    /** The rooms the list shows now (a new list after each refresh that found rooms). */
    fun listed(rooms: RoomFragment): List<Any> =
        (rooms.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as RoomAdapter).currentList

    /** Runs the presence service that MainActivity asked for, as Android would. */
    private fun runStartedPresenceService() {
        val started = generateSequence { shadowOf(app).nextStartedService }.toList()
        val intent = started.last { it.component?.className == PresenceService::class.java.name }
        Robolectric.buildService(PresenceService::class.java, intent).create().startCommand(0, 1)
    }

    fun current(activity: FragmentActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The rows of the first list on the fragment's screen. */
    fun rows(fragment: Fragment): List<View> {
        val list = findList(fragment.view ?: return emptyList()) ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun findList(v: View): RecyclerView? = when (v) {
        is RecyclerView -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findList(v.getChildAt(it)) }
        else -> null
    }

    /** The activity [from] starts, waited for and launched. */
    fun started(from: Activity): Activity {
        var next: Activity? = null
        check(AppHarness.waitFor { next = AppHarness.followStarted(from)?.get(); next != null })
        return next!!
    }

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    /** The texts of the dialog shown under [tag] in [fragment]'s manager, or null. */
    fun dialogTexts(fragment: Fragment, tag: String): List<String>? =
        (fragment.parentFragmentManager.findFragmentByTag(tag) as? TsmBasicDialog)?.view?.let { AppHarness.visibleTexts(it) }

    /** The user's presence record in the Realtime Database stand-in. */
    @Suppress("UNCHECKED_CAST")
    fun presence(userId: Int): Map<String, Any?> =
        FirebaseDatabase.getInstance().getReference("realtimeUserStatus/$userId").get().result.value as? Map<String, Any?> ?: emptyMap()
}
