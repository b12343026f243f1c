/*
 * Walks the creator's tasks through the UI after a real login. These cover what loading caches,
 * picking a channel and category on home to start an offline recording, SOS via presence, the
 * recorder's output files, uploading and then finding that recording, the drawer's confirmation
 * flow, the pending-uploads screen, and photo capture with a camera switch. The class runs with
 * native graphics and the CameraDeviceOnCallerLooper shadow. until() advances the main looper 20
 * ms per poll while waiting in real time. record() yields a finished recording with its LOG_ and
 * CONFIG_ files. runStartedService replays a service's last start intent and keeps its controller
 * so stop() can destroy it. CreatorBackend logs in as the operator and calls the HTTP API
 * directly.
 */
package com.calvolin.tedsuitemobile

import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.hardware.camera2.CameraCaptureSession
import android.os.Handler
import android.os.Looper
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import backendstub.BackendServer
import com.calvolin.tedsuitemobile.background.ForegroundUploadService
import com.calvolin.tedsuitemobile.background.PresenceService
import com.calvolin.tedsuitemobile.data.database.AppDatabase
import com.calvolin.tedsuitemobile.data.local.datastore.channel.channelSnapshotDataStore
import com.calvolin.tedsuitemobile.data.local.datastore.fastchannel.fastChannelSnapshotDataStore
import com.calvolin.tedsuitemobile.domain.models.IsgCategory
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.photo.PhotoCaptureActivity
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline.OfflineRecordActivity
import com.calvolin.tedsuitemobile.presentation.feature.creator.home.CreatorHomeFragment
import com.google.android.material.navigation.NavigationView
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowCameraDeviceImpl
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.shadows.ShadowWifiInfo
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Base64

/** The creator's jobs (jobs.md J15–J19, J21–J23), each from the launcher intent against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [CameraDeviceOnCallerLooper::class])
class CreatorJobsTest {
    /**
     * A new server per test instance, stopped last in stop().
     */
    private val server: BackendServer = AppHarness.startBackend()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The directory the recorder writes into and the upload service empties; it is not created
     * here.
     */
    private val videos = File(app.filesDir, "videos")
    /**
     * Controllers of every service that runStartedService ran, destroyed after each test.
     */
    private val services = ArrayList<ServiceController<*>>()

    @After
    fun stop() {
        // Services are destroyed before the server is stopped.
        services.forEach { it.destroy() }
        server.stop()
    }

    @Test
    fun j15_loadingAfterLoginCachesNameChannelsSosChannelCategoriesAndConfig() {
        loginCreator()
        // The display name that loading stored in app_role_prefs.
        assertEquals("Ali Yılmaz", app.getSharedPreferences("app_role_prefs", Context.MODE_PRIVATE).getString("user_name", null))
        runBlocking {
            // Four channels in id order, and the single channel with id 4 in its own snapshot
            // store.
            assertEquals(listOf(1, 2, 3, 4), app.channelSnapshotDataStore.data.first().channelsList.map { it.id })
            assertEquals(4, app.fastChannelSnapshotDataStore.data.first().channel.id)
            // Waits until loading has written the video config before reading it.
            val db = databaseWithConfig()
            val config = db.videoConfigDao().getVideoConfig()!!
            // maxDuration 1 is the value the recorder later shows as "1 Dakika"; the remaining
            // entries are width 1280, height 720 and onlineDuration 2.
            assertEquals(listOf(1, 1280, 720, 2), listOf(config.maxDuration, config.videoWidth, config.videoHeight, config.onlineDuration))
            assertEquals(setOf(1, 2, 3, 4, 5), db.isgCategoryDao().getAllCategoriesFlow().first().map { it.id }.toSet())
            // The test opened its own Room instance on the app's database file, so it closes that
            // instance here.
            db.close()
        }
    }

    @Test
    fun j16_homeListsChannelsAndCategoriesShowsTheNetworkAndStartsAnOfflineRecording() {
        val main = loginCreator()
        val home = homeOf(main)
        val channel = home.requireView().findViewById<AutoCompleteTextView>(R.id.actvChannel)
        // The dropdown is filled asynchronously; the first channel, "Saha Ekibi A", is
        // preselected.
        assertTrue(until { channel.adapter?.count == 4 })
        assertEquals("Saha Ekibi A", channel.text.toString())
        // Position 1 with id 1 picks the second row; the started intent below shows channelId 2.
        channel.onItemClickListener.onItemClick(null, null, 1, 1L)   // the person picks the 2nd row of the dropdown
        val chips = home.requireView().findViewById<RecyclerView>(R.id.rvCategories)
        // Both conditions are needed: five categories loaded, and the first row laid out so it can
        // be clicked.
        assertTrue(until { chips.adapter?.itemCount == 5 && chips.findViewHolderForAdapterPosition(0) != null })

        // The device joins a strong Wi-Fi: the panel shows it and allows live.
        val wifi = ShadowWifiInfo.newInstance()
        shadowOf(wifi).setSSID("Saha-WiFi")
        // An RSSI of -55 together with the SSID is what the network panel is expected to report.
        shadowOf(wifi).setRssi(-55)
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(wifi)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // The app's registered network callbacks are called by hand with Wi-Fi transport; this is
        // how the panel learns of the change in this test.
        shadowOf(cm).networkCallbacks.forEach { it.onCapabilitiesChanged(cm.activeNetwork!!, caps) }
        assertTrue(until { text(home, R.id.tvNetworkName).contains("Saha-WiFi") })
        assertEquals("Bağlantı canlı teyit için uygun.", text(home, R.id.tvNetworkCondition))

        // The first chip is category 2, "Elektrik Güvenliği", as the intent check below confirms.
        chips.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.chip_category).performClick()
        home.requireView().findViewById<View>(R.id.btn_offline_record).performClick()
        confirm(home.childFragmentManager, "confirmation_dialog", R.id.btnPositive)
        // nextStartedActivity removes the intent from the shadow's queue as it returns it.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(OfflineRecordActivity::class.java.name, started.component!!.className)
        assertEquals(2, started.getIntExtra("channelId", 0))
        assertEquals(listOf(IsgCategory(2, "Elektrik Güvenliği")),
            started.getParcelableArrayListExtra("selectedCategories", IsgCategory::class.java))
        assertTrue(started.getBooleanExtra("autoStart", false))
        // Leaving for the recorder finishes MainActivity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun j17_longPressOnSosTellsTheOperatorsThroughPresence() {
        val main = loginCreator()
        runStartedService(PresenceService::class.java)
        // User id 1 is the creator, matching the userId in the log that j18 checks.
        val sos = FirebaseDatabase.getInstance().reference.child("realtimeUserStatus/1/sos")
        val sosButton = main.findViewById<View>(R.id.containerSos)
        assertTrue(until { sosButton.isShown })
        // The starting value is read first, so the test holds whether the flag begins true, false
        // or absent (absent counts as false).
        val before = sos.get().result.getValue(Boolean::class.java) == true
        sosButton.performLongClick()
        AppHarness.idle()
        assertEquals(!before, sos.get().result.getValue(Boolean::class.java))
        // The toast text depends on which way the flag was toggled.
        assertEquals(if (before) "SOS durumu kapatıldı." else "SOS durumu operatörlere iletildi.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun j18_offlineRecordingWritesThePartWithItsLogAndConfig() {
        val main = loginCreator()
        val (recorder, name) = record(main)
        val log = JSONObject(File(videos, "LOG_$name.json").readText())
        // userId 1, channelId 1 (the home's default channel) and partIndex 0 for the first part.
        assertEquals(listOf(1, 1, 0), listOf(log.getInt("userId"), log.getInt("channelId"), log.getInt("partIndex")))
        // Category 2 is the first chip that record() clicks.
        assertEquals(2, log.getJSONArray("categories").getJSONObject(0).getInt("id"))
        assertTrue(log.has("videoDuration"))
        // The config is wrapped under FetchedConfig and carries the maxDuration of 1 that loading
        // stored.
        assertEquals(1, JSONObject(File(videos, "CONFIG_$name.json").readText()).getJSONObject("FetchedConfig").getInt("maxDuration"))
        // Dismissing the completed dialog starts MainActivity and finishes the recorder.
        confirm(recorder.supportFragmentManager, "RecordingCompletedDialog", R.id.btnSingle)
        assertEquals(MainActivity::class.java.name, shadowOf(recorder).nextStartedActivity.component!!.className)
        assertTrue(recorder.isFinishing)
    }

    @Test
    fun j19_uploadServiceSendsTheRecordingAndTheOperatorFindsIt() {
        val main = loginCreator()
        val (recorder, name) = record(main)
        var uploaded = false
        // Registered before the service runs, so the VIDEO_UPLOADED local broadcast cannot be
        // missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : android.content.BroadcastReceiver() {
            override fun onReceive(c: Context?, i: Intent?) { uploaded = true }
        }, android.content.IntentFilter("VIDEO_UPLOADED"))
        runStartedService(ForegroundUploadService::class.java)
        // Requires the broadcast and an empty directory, so the .mp4, LOG_ and CONFIG_ files must
        // all be gone. The wait allows up to 20 s.
        val sent = until(20_000) { uploaded && videos.listFiles()!!.isEmpty() }
        assertTrue("uploaded=$uploaded, left in videos/: ${videos.list()!!.toList()}", sent)

        // Searches as the operator on channel 1 and category 2, the ones record() chose. single
        // fails if the name is missing or appears twice.
        val found = CreatorBackend.videoSearch(server, JSONObject().put("channel", listOf(1)).put("isg_categories", listOf(2)).put("page", 0))
        val video = found.single { it.getString("offline_video_id") == name }
        assertEquals("Saha Ekibi A", video.getString("channel_name"))
        assertEquals("Elektrik Güvenliği", video.getJSONArray("labels").getJSONObject(0).getJSONObject("categories").getString("name"))
    }

    @Test
    fun j21_drawerConfirmationGoesThroughChannelsAndCategoriesToTheRecorder() {
        val main = loginCreator()
        main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.startConfirmationBtn).performClick()
        AppHarness.idle()
        val channels = currentFragment(main).requireView().findViewById<RecyclerView>(R.id.recv_channels)
        // The second row is channel 2, "Saha Ekibi B", which the intent check below requires.
        assertTrue(until { channels.adapter?.itemCount == 4 && channels.findViewHolderForAdapterPosition(1) != null })
        channels.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppHarness.idle()
        // Tapping a channel moves navigation to the category list.
        assertEquals(R.id.confIsgCategoriesFragment, AppHarness.nav(main).currentDestination?.id)
        val topics = currentFragment(main).requireView().findViewById<RecyclerView>(R.id.recv_topics)
        assertTrue(until { topics.adapter?.itemCount == 5 && topics.findViewHolderForAdapterPosition(4) != null })
        // Row 4 is category 1, "Yüksekte Çalışma".
        topics.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.btn_select_isgcategory).performClick()
        // No confirmation dialog is handled on this path; the started activity is checked right
        // away.
        currentFragment(main).requireView().findViewById<View>(R.id.btn_offline_record).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(OfflineRecordActivity::class.java.name, started.component!!.className)
        assertEquals(listOf(2, "Saha Ekibi B"), listOf(started.getIntExtra("channelId", 0), started.getStringExtra("channelName")))
        assertEquals(listOf(IsgCategory(1, "Yüksekte Çalışma")),
            started.getParcelableArrayListExtra("selectedCategories", IsgCategory::class.java))
    }

    @Test
    fun j22_pendingUploadsListsTheRecordingAndManualUploadSendsIt() {
        // The recording is made before the upload service runs, so its files are still pending.
        val (recorder, name) = record(loginCreator())
        // Start requests queued during login and recording are discarded. The
        // ForegroundUploadService run at the end must then come from the manual upload button.
        drainStartedServices()
        confirm(recorder.supportFragmentManager, "RecordingCompletedDialog", R.id.btnSingle)
        // Creates the MainActivity that the recorder started when its dialog was dismissed.
        val main = AppHarness.followStarted(recorder)!!.get() as MainActivity
        assertTrue(until(15_000) { AppHarness.nav(main).currentDestination?.id == R.id.creatorHomeFragment })
        // Discards the starts made by the new MainActivity for the same reason.
        drainStartedServices()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.pendingUploadsFragment, 0)
        AppHarness.idle()
        val list = currentFragment(main).requireView()
        val rows = list.findViewById<RecyclerView>(R.id.recvPendingVideos)
        assertTrue(until { rows.findViewHolderForAdapterPosition(0) != null })
        // Exactly one pending video is expected, the one record() made.
        assertEquals("Bekleyen video: 1", text(list, R.id.tvPendingCount))
        val row = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // Formatted as mm:ss, for example 3 s as "00:03" and 75 s as "01:15".
        val seconds = JSONObject(File(videos, "LOG_$name.json").readText()).getInt("videoDuration")
        assertEquals(listOf("$name.mp4", "Saha Ekibi A", "%02d:%02d".format(seconds / 60, seconds % 60)),
            listOf(R.id.tv_video_name, R.id.tv_channel_name, R.id.tv_video_duration).map { row.findViewById<TextView>(it).text.toString() })

        list.findViewById<View>(R.id.btnManualUpload).performClick()
        assertEquals("Yükleme kontrolü başlatıldı", ShadowToast.getTextOfLatestToast())
        // Runs the upload service from the start request that the button click queued.
        runStartedService(ForegroundUploadService::class.java)
        // The list refreshes to zero once the upload removes the files; the wait allows up to 20
        // s.
        assertTrue(until(20_000) { text(list, R.id.tvPendingCount) == "Bekleyen video: 0" })
        assertEquals("Tüm yüklemeler tamamlandı", text(list, R.id.tvEmptyState))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)   // the preview's SurfaceTexture is set on the TextureView, which NATIVE would render
    fun j23_photoCaptureFromTheProfileOpensTheBackCameraAndSwitchesToTheFront() {
        val main = loginCreator()
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.userProfileFragment, 0)
        AppHarness.idle()
        val buttons = currentFragment(main).requireView().findViewById<RecyclerView>(R.id.recv_home_profile_buttons)
        assertTrue(until { buttons.findViewHolderForAdapterPosition(1) != null })
        // Row 1 of the profile buttons opens photo capture, as the cast below requires.
        buttons.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Both cameras are registered before the started activity is created, so it finds them
        // when it opens one.
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK)
        addCamera("1", CameraCharacteristics.LENS_FACING_FRONT)
        val photo = AppHarness.followStarted(main)!!.get() as PhotoCaptureActivity
        val preview = photo.findViewById<TextureView>(R.id.preview)
        // A SurfaceTexture is set and the availability callback is called by hand with a 1080x1920
        // size.
        preview.setSurfaceTexture(SurfaceTexture(false))
        preview.surfaceTextureListener!!.onSurfaceTextureAvailable(preview.surfaceTexture!!, 1080, 1920)
        // Camera "0" is the back-facing one registered above.
        assertTrue(until { photo.device?.id == "0" })
        // The capture size must equal the 1080x1920 size given to the callback, while addCamera
        // offers 1920x1080 as its only output size.
        assertEquals(android.util.Size(1080, 1920), photo.captureSize)
        photo.findViewById<View>(R.id.btnSwitch).performClick()
        // Switching must reopen on the front camera "1".
        assertTrue(until { photo.device?.id == "1" })
        photo.findViewById<View>(R.id.btnClose).performClick()
        assertTrue(photo.isFinishing)
    }

    // ---- helpers ----

    private fun loginCreator(): MainActivity {
        // Logs in from the launcher through AppHarness and expects MainActivity.
        val main = AppHarness.login(AppHarness.startToLogin(), server, "creator@tedsuite.local", "Creator1!") as MainActivity
        // Waits for both the creator home destination and its view, since the tests look views up
        // on it at once. The wait allows up to 20 s.
        assertTrue(until(20_000) {
            AppHarness.nav(main).currentDestination?.id == R.id.creatorHomeFragment && currentFragment(main).view != null
        })
        return main
    }

    /**
     * The last fragment in the NavHostFragment's child manager is taken as the one on screen.
     */
    private fun currentFragment(a: FragmentActivity): Fragment =
        (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.fragments.last()

    private fun homeOf(main: MainActivity) = currentFragment(main) as CreatorHomeFragment

    private fun text(f: Fragment, id: Int) = text(f.requireView(), id)
    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    private fun confirm(fm: FragmentManager, tag: String, button: Int) {
        // Waits until the TsmBasicDialog under that tag is showing before clicking the given
        // button in its dialog. It then idles so the click's effects run.
        assertTrue(until { (fm.findFragmentByTag(tag) as? TsmBasicDialog)?.dialog?.isShowing == true })
        (fm.findFragmentByTag(tag) as TsmBasicDialog).dialog!!.findViewById<View>(button).performClick()
        AppHarness.idle()
    }

    private fun addCamera(id: String, facing: Int) {
        // Characteristics with the given facing and a stream map offering one 1920x1080 output.
        val chars = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(chars).set(CameraCharacteristics.LENS_FACING, facing)
        shadowOf(chars).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder().addOutputSize(android.util.Size(1920, 1080)).build())
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera(id, chars)
    }

    /** The app's database, once loading has stored the config in it. */
    private fun databaseWithConfig(): AppDatabase = Room.databaseBuilder(app, AppDatabase::class.java, "app_database").build()
        .also { db -> assertTrue(until { runBlocking { db.videoConfigDao().getVideoConfig() } != null }) }

    /**
     * From home: first category, "Çevrimdışı Kayıt", confirm; the recorder starts by itself once the
     * preview runs, records 3 s and is stopped. The shadowed recorder writes no media, so the test
     * writes the bytes the encoder would have.
     */
    private fun record(main: MainActivity): Pair<OfflineRecordActivity, String> {
        val home = homeOf(main)
        val chips = home.requireView().findViewById<RecyclerView>(R.id.rvCategories)
        // Failure details are collected in the assertion message below.
        val shown = until { chips.findViewHolderForAdapterPosition(0) != null }
        assertTrue("categories: ${chips.adapter?.itemCount} rows, ${chips.childCount} shown, attached=${chips.isAttachedToWindow}, " +
            "${chips.width}x${chips.height}, main destroyed=${main.isDestroyed}", shown)
        chips.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.chip_category).performClick()
        // The recorder reads the config that loading stores; leaving Main would cancel a refresh still on its way.
        databaseWithConfig().close()
        home.requireView().findViewById<View>(R.id.btn_offline_record).performClick()
        confirm(home.childFragmentManager, "confirmation_dialog", R.id.btnPositive)
        // Registered before the recorder activity is created.
        addCamera("0", CameraCharacteristics.LENS_FACING_BACK)
        val recorder = AppHarness.followStarted(main)!!.get() as OfflineRecordActivity
        // The autostart waits 3 s of the UI clock for the stored config; Room answers in real time.
        assertTrue(until { recorder.findViewById<TextView>(R.id.topOverlayMaxDurationValue).text.toString() == "1 Dakika" })
        assertEquals("Çevrimdışı", recorder.findViewById<TextView>(R.id.topOverlayRecordingTypeValue).text.toString())
        // The preview surface callback is called by hand with a 1280x720 size.
        recorder.findViewById<TextureView>(R.id.textureView).surfaceTextureListener!!
            .onSurfaceTextureAvailable(SurfaceTexture(false), 1280, 720)
        // The border becoming visible is taken as recording having started. By then the recorder
        // has created its VID_ file.
        assertTrue(until { recorder.findViewById<View>(R.id.rendererBorder).isShown })
        // single requires exactly one VID_ file in the directory.
        val media = videos.listFiles { f -> f.name.startsWith("VID_") }!!.single()
        media.writeBytes(ByteArray(2048) { it.toByte() })
        // Advances the UI clock 3 s, the length of the recording.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        recorder.findViewById<View>(R.id.startStopRecordingButton).performClick()
        // Lets the stop work posted on the main looper run for 300 ms of UI time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(until { File(videos, "LOG_${media.nameWithoutExtension}.json").exists() })
        // Returns the recorder together with the name that the LOG_ and CONFIG_ files share.
        return recorder to media.nameWithoutExtension
    }

    private fun drainStartedServices() {
        // The loop body is empty because nextStartedService removes each request as it returns it.
        while (shadowOf(app).nextStartedService != null) Unit
    }

    /** Runs the service for the last start the app asked for, as Android would. */
    private fun <T : android.app.Service> runStartedService(type: Class<T>) {
        // Consumes the whole queue and keeps the last intent for this type, so starts of other
        // services are discarded too.
        var intent: Intent? = null
        while (true) {
            val next = shadowOf(app).nextStartedService ?: break
            if (next.component?.className == type.name) intent = next
        }
        assertNotNull("nothing started ${type.simpleName}", intent)
        // The controller is kept so stop() destroys the service after the test.
        services.add(Robolectric.buildService(type, intent).create().startCommand(0, 1))
    }

    /** Waits as AppHarness.waitFor does, letting the UI clock run too (frames, layout). */
    private fun until(ms: Long = 10_000, condition: () -> Boolean) =
        AppHarness.waitFor(ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); condition() }
}

/**
 * Camera2 as a device has it: a null Handler means the caller's looper. The stock shadow posts the
 * session callbacks to the Handler as given and fails on null.
 */
@Implements(className = "android.hardware.camera2.impl.CameraDeviceImpl", isInAndroidSdk = false)
class CameraDeviceOnCallerLooper : ShadowCameraDeviceImpl() {
    /**
     * Any non-null Handler passes through unchanged; a null Handler becomes one on the current
     * thread's looper, which must exist.
     */
    @Implementation
    override fun createCaptureSession(outputs: List<Surface>, callback: CameraCaptureSession.StateCallback, handler: Handler?) =
        super.createCaptureSession(outputs, callback, handler ?: Handler(Looper.myLooper()!!))
}

/** The backend stand-in as the operator's web panel sees it: a login of its own, then the API. */
internal object CreatorBackend {
    /**
     * Logs in through OperatorSteps with the operator account and returns the token for call().
     */
    fun operatorToken(server: BackendServer) = OperatorSteps.token(server, "operator@tedsuite.local", "Operator1!")

    fun videoSearch(server: BackendServer, filter: JSONObject): List<JSONObject> {
        // The reply is JSON; the matches are read from data.models, one object each.
        val body = JSONObject(String(call(server, "request/video-item-index", filter, operatorToken(server))))
        val models = body.getJSONObject("data").getJSONArray("models")
        return (0 until models.length()).map { models.getJSONObject(it) }
    }

    /**
     * Sends a POST with the JSON body when one is given and a plain GET otherwise. A token is sent
     * Base64-encoded as Basic authorization.
     */
    fun call(server: BackendServer, path: String, json: JSONObject?, token: String? = null): ByteArray {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        token?.let { c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(it.toByteArray())) }
        if (json != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(json.toString().toByteArray()) }
        }
        // Any status outside 200..299 throws with the path and status code.
        check(c.responseCode in 200..299) { "$path -> ${c.responseCode}" }
        return c.inputStream.use { it.readBytes() }
    }
}
