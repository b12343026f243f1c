/*
 * These Robolectric tests drive the creator side of the app against a backend stub that is started
 * once for each test instance. They cover an offline recording cut into timed parts, the
 * foreground upload service sending queued recordings and keeping failed ones, and the channel,
 * SOS-channel, video-config and category repositories reading back what they stored. The recording
 * and upload tests share filesDir/videos. There each recording is a group of files named by
 * prefix: VID_ media, LOG_ and CONFIG_ JSON, and the UPMETA_ and UPLOCK_ files the tests read to
 * follow the service. Time moves only when a test idles the main looper, so part boundaries are
 * crossed at exact seconds. Services started by scan are destroyed, and the backend is stopped,
 * after every test.
 */
package com.calvolin.tedsuitemobile

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.view.TextureView
import android.view.View
import androidx.datastore.core.DataStoreFactory
import androidx.room.Room
import backendstub.BackendServer
import com.calvolin.tedsuitemobile.background.ForegroundUploadService
import com.calvolin.tedsuitemobile.data.api.IsgCategoryService
import com.calvolin.tedsuitemobile.data.api.VideoConfigRequest
import com.calvolin.tedsuitemobile.data.api.VideoConfigService
import com.calvolin.tedsuitemobile.data.database.AppDatabase
import com.calvolin.tedsuitemobile.data.dto.ChannelResponse
import com.calvolin.tedsuitemobile.data.dto.IsgCategoryResponse
import com.calvolin.tedsuitemobile.data.dto.VideoConfigResponse
import com.calvolin.tedsuitemobile.data.local.datastore.channel.ChannelLocalDataSourceImpl
import com.calvolin.tedsuitemobile.data.local.datastore.channel.ChannelSnapshotSerializer
import com.calvolin.tedsuitemobile.data.local.datastore.fastchannel.FastChannelLocalDataSourceImpl
import com.calvolin.tedsuitemobile.data.local.datastore.fastchannel.FastChannelSnapshotSerializer
import com.calvolin.tedsuitemobile.data.remote.channel.ChannelDto
import com.calvolin.tedsuitemobile.data.remote.channel.ChannelRemoteDataSource
import com.calvolin.tedsuitemobile.data.remote.fastchannel.FastChannelDto
import com.calvolin.tedsuitemobile.data.remote.fastchannel.FastChannelRemoteDataSource
import com.calvolin.tedsuitemobile.data.remote.fastchannel.FastChannelRepositoryImpl
import com.calvolin.tedsuitemobile.data.remote.fastchannel.FastChannelResponse
import com.calvolin.tedsuitemobile.data.repositories.ChannelRepositoryImpl
import com.calvolin.tedsuitemobile.data.repositories.IsgCategoryRepositoryImpl
import com.calvolin.tedsuitemobile.data.repositories.VideoConfigRepositoryImpl
import com.calvolin.tedsuitemobile.domain.channel.events.ChannelEvent
import com.calvolin.tedsuitemobile.domain.channel.model.Channel
import com.calvolin.tedsuitemobile.domain.fastchannel.event.FastChannelEvent
import com.calvolin.tedsuitemobile.domain.fastchannel.model.FastChannel
import com.calvolin.tedsuitemobile.domain.models.IsgCategory
import com.calvolin.tedsuitemobile.domain.models.VideoConfig
import com.calvolin.tedsuitemobile.domain.usecases.GetVideoConfigUseCase
import com.calvolin.tedsuitemobile.domain.mappers.VideoConfigEntityMapper.toEntity
import com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.offline.OfflineRecordActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowCameraCharacteristics
import retrofit2.Response
import java.io.File
import java.time.Duration

/** Rules the creator jobs rest on: part rotation, the upload form and its retry, the caches. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [CameraDeviceOnCallerLooper::class])
class CreatorRulesTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own backend stub.
     */
    private val server: BackendServer = AppHarness.startBackend()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The directory is created up front because files() calls listFiles() with !!, and listFiles()
     * returns null for a missing directory.
     */
    private val videos = File(app.filesDir, "videos").apply { mkdirs() }
    /**
     * Holds at most one controller, because scan() builds a new service only when this list is
     * empty.
     */
    private val services = ArrayList<ServiceController<ForegroundUploadService>>()

    @After
    fun stop() {
        // Runs even when an assertion has failed. It destroys the service built by scan() before
        // stopping the backend it talks to.
        services.forEach { it.destroy() }
        server.stop()
    }

    @Test
    fun recordingIsCutInPartsOfTheConfiguredMinutesOfOneSession() {
        // The config cached by the loading screen says 2-minute parts, in a database at AppDatabase's schema version 2.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "app_database").build()
        // The Room builder creates app_database on first use, and this row is the cached config,
        // with 2-minute parts.
        runBlocking { db.videoConfigDao().insert(config(maxDuration = 2).toEntity()) }
        // Closing Room first frees the file so that the raw SQLite handle below can rewrite its
        // user_version.
        db.close()
        // Sets the stored schema version to 2 on the closed file. use() closes the handle again
        // before the activity opens the database.
        SQLiteDatabase.openDatabase(app.getDatabasePath("app_database").path, null, SQLiteDatabase.OPEN_READWRITE).use { it.version = 2 }
        // Channel 1 with one category of id 2. The same id is expected back in the part's LOG
        // below.
        val recorder = AppHarness.launch(
            OfflineRecordActivity.newIntent(app, 1, "Saha Ekibi A", arrayListOf(IsgCategory(2, "Elektrik Güvenliği")), autoStart = true)
        ).get() as OfflineRecordActivity
        // Adds camera "0" to the shadow CameraManager as back-facing. Its characteristics are
        // empty apart from LENS_FACING.
        addBackCamera()
        // Nothing reports a texture as available under the test runner, so the activity's listener
        // is called by hand with 1280x720. That matches the config's videoWidth and videoHeight.
        // The !! fails the test if no listener was set.
        recorder.findViewById<TextureView>(R.id.textureView).surfaceTextureListener!!
            .onSurfaceTextureAvailable(SurfaceTexture(false), 1280, 720)
        // The renderer border being shown is the sign that recording has begun and that the part
        // timer is now running.
        assertTrue(AppHarness.waitFor { recorder.findViewById<View>(R.id.rendererBorder).isShown })

        // 119 s is one second short of the 120 s part length. So there is one VID_ file and no
        // LOG_ file yet.
        advance(Duration.ofSeconds(119))
        assertEquals(1, files("VID_").size)
        assertEquals(0, files("LOG_").size)
        // This reaches 121 s and crosses the 120 s boundary. The first part gets its LOG_ file and
        // a second VID_ file is started.
        advance(Duration.ofSeconds(2))
        assertTrue(AppHarness.waitFor { files("VID_").size == 2 && files("LOG_").size == 1 })

        // Stopping closes part 1. The extra second of idling lets its LOG_ file be written.
        recorder.findViewById<View>(R.id.startStopRecordingButton).performClick()
        advance(Duration.ofSeconds(1))
        assertTrue(AppHarness.waitFor { files("LOG_").size == 2 })
        // Sorting by partIndex, not by file name, makes the destructuring take part 0 first and
        // part 1 second.
        val (first, second) = files("LOG_").map { JSONObject(it.readText()) }.sortedBy { it.getInt("partIndex") }
        assertEquals(listOf(0, 1), listOf(first.getInt("partIndex"), second.getInt("partIndex")))
        assertEquals(first.getLong("sessionStartUnix"), second.getLong("sessionStartUnix"))
        // Part 0 starts the session, so its part start and the session start are the same second.
        assertEquals(first.getLong("sessionStartUnix"), first.getLong("partStartUnix"))
        // The first part ends where the second starts (whole seconds, truncated).
        val firstEnd = first.getLong("partStartUnix") + first.getLong("videoDuration")
        // Example: if part 0 starts at t with videoDuration 120, part 1 must start at t+120 or
        // t+121.
        assertTrue(second.getLong("partStartUnix") - firstEnd in 0L..1L)
        assertEquals(2, second.getJSONArray("categories").getJSONObject(0).getInt("id"))
        // Each part has its own CONFIG_ file, so two parts leave two.
        assertEquals(2, files("CONFIG_").size)
    }

    @Test
    fun uploadSendsTheLogAndConfigAsTheFormFields() {
        val auth = AppHarness.startToLogin()
        // The upload service sends as this logged-in creator.
        AppHarness.login(auth, server, "creator@tedsuite.local", "Creator1!")
        // A later part of a session, with its location in CONFIG; and an older recording whose LOG
        // has no session fields and that has no CONFIG.
        val part = queue("VID_1700000000000", byteArrayOf(1, 2, 3, 4), JSONObject()
            .put("userId", 1).put("channelId", 2).put("channelName", "Saha Ekibi B").put("videoDuration", 42)
            .put("timestamp", 1_700_000_000_000L).put("categories", org.json.JSONArray().put(JSONObject().put("id", 3).put("name", "Kişisel Koruyucu Donanım")))
            .put("sessionStartUnix", 1_699_999_880L).put("partStartUnix", 1_700_000_000L).put("partIndex", 1),
            JSONObject().put("FetchedConfig", JSONObject().put("videoWidth", 1280))
                .put("UsedConfig", JSONObject().put("locationLat", 41.01).put("locationLon", 28.97)))
        // This LOG has no sessionStartUnix, partStartUnix or partIndex, and its null config leaves
        // no CONFIG_ file.
        val old = queue("VID_1690000000000", byteArrayOf(9, 8, 7), JSONObject()
            .put("userId", 1).put("channelId", 1).put("videoDuration", 7).put("timestamp", 1_690_000_000_000L), null)

        // Starts the service with ACTION_SCAN_NOW, as a manual upload does.
        scan()
        // The folder is empty only once every file of both recordings has been removed after
        // upload. The wait allows up to 20 s.
        val sentAll = AppHarness.waitFor(20_000) { videos.listFiles()!!.isEmpty() }
        assertTrue("left in videos/: ${videos.list()!!.toList()}", sentAll)

        // Reads only page 0 of the operator's video search.
        val found = operatorVideos(server)
        // The recording's file name comes back as offline_video_id, which is how each upload is
        // matched.
        val sent = found.first { it.getString("offline_video_id") == part }
        assertEquals(2, sent.getInt("channelId"))
        assertEquals(42, sent.getInt("duration"))
        // Both the partStartUnix (1_700_000_000) and the timestamp (1_700_000_000_000 ms / 1000)
        // give this value.
        assertEquals(1_700_000_000L, sent.getLong("videoCreated_at"))
        // Category 3 from the LOG's categories arrives as a label's category_id.
        assertEquals(3, sent.getJSONArray("labels").getJSONObject(0).getInt("category_id"))
        // The stored media file must hold exactly the 4 bytes that were queued.
        assertEquals(listOf<Byte>(1, 2, 3, 4), operatorGet(server, "files/video/${sent.getInt("id")}.mp4").toList())
        val fallback = found.first { it.getString("offline_video_id") == old }
        // With no session fields, the creation time comes from the LOG timestamp:
        // 1_690_000_000_000 ms / 1000 = 1_690_000_000 s.
        assertEquals(1_690_000_000L, fallback.getLong("videoCreated_at"))
        // A LOG with no categories gives an empty labels array.
        assertEquals(0, fallback.getJSONArray("labels").length())
    }

    @Test
    fun aFailedUploadKeepsTheRecordingAndIsTriedAgain() {
        val auth = AppHarness.startToLogin()
        AppHarness.login(auth, server, "creator@tedsuite.local", "Creator1!")
        // The backend refuses a channel it does not know; a LOG without duration cannot be sent.
        val refused = queue("VID_1700000000001", byteArrayOf(1), JSONObject()
            .put("userId", 1).put("channelId", 99).put("videoDuration", 5).put("timestamp", 1_700_000_000_001L), JSONObject())
        // This LOG has no videoDuration, so the recording cannot be sent.
        val broken = queue("VID_1700000000002", byteArrayOf(2), JSONObject()
            .put("userId", 1).put("channelId", 1).put("timestamp", 1_700_000_000_002L), null)
        // Counts VIDEO_UPLOADED local broadcasts. Nothing is expected to be counted, because
        // neither upload succeeds.
        var uploaded = 0
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app).registerReceiver(
            object : android.content.BroadcastReceiver() {
                override fun onReceive(c: android.content.Context?, i: Intent?) { uploaded++ }
            }, android.content.IntentFilter("VIDEO_UPLOADED"))

        scan()
        // The pass counts as finished when UPMETA_ shows an attempt for both recordings and no
        // UPLOCK_ file is left.
        assertTrue(AppHarness.waitFor(20_000) { attempts(refused) >= 1 && attempts(broken) >= 1 && files("UPLOCK_").isEmpty() })
        val before = attempts(refused)
        for (name in listOf(refused, broken)) {
            // A failed upload leaves both the media file and its LOG in place.
            assertTrue(File(videos, "$name.mp4").exists() && File(videos, "LOG_$name.json").exists())
        }
        // The CONFIG_ file of the refused recording is kept too.
        assertTrue(File(videos, "CONFIG_$refused.json").exists())

        // The second scan goes to the same service instance, not a new one.
        scan()
        // A higher attempt count than before the second scan shows the recording was tried again.
        assertTrue(AppHarness.waitFor(20_000) { attempts(refused) > before && files("UPLOCK_").isEmpty() })
        assertEquals(0, uploaded)
        // Neither recording reached the backend.
        assertTrue(operatorVideos(server).none { it.getString("offline_video_id") in listOf(refused, broken) })
    }

    @Test
    fun cachesGiveBackWhatWasStored() = runBlocking {
        // Channels: fetched once into the proto snapshot, read back through a new DataStore on the
        // same file, kept for 6 h unless forced, kept when the server fails.
        var channelCalls = 0
        // This is a var so that it can be switched to a 500 error later. The fake source reads it
        // on each call.
        var channelReply: Response<ChannelResponse> = Response.success(ChannelResponse("OK", listOf(
            ChannelDto(1, "Saha Ekibi A", 1, "Kayıt"), ChannelDto(3, "Canlı Denetim", 2, "Canlı Yayın"))))
        val channelRemote = object : ChannelRemoteDataSource {
            // Each fetch is counted to show when the repository goes to the server.
            override suspend fun fetchChannels() = channelReply.also { channelCalls++ }
        }
        val channelFile = File(app.filesDir, "rules_channel.pb")
        val expected = listOf(Channel(1, "Saha Ekibi A", 1, "Kayıt"), Channel(3, "Canlı Denetim", 2, "Canlı Yayın"))
        withStore(channelFile, ChannelSnapshotSerializer) { store ->
            val repo = ChannelRepositoryImpl(channelRemote, ChannelLocalDataSourceImpl(store), Dispatchers.IO)
            // The store file starts without a snapshot, so this refresh fetches and reports the 2
            // channels it stored.
            assertEquals(ChannelEvent.Success(2), repo.refresh(false))
            // A refresh that is not forced, made within the 6 h window, is served from the
            // snapshot, so the call count stays at 1.
            repo.refresh(false)
            assertEquals(1, channelCalls)
            channelReply = Response.error(500, "{}".toResponseBody("application/json".toMediaType()))
            // A forced refresh goes to the server (call 2) and reports the 500 error as
            // ServerError.
            assertTrue(repo.refresh(true) is ChannelEvent.ServerError)
            assertEquals(2, channelCalls)
        }
        // A new DataStore on the same file sees the first snapshot. That shows it was persisted
        // and that the failed refresh did not replace it.
        withStore(channelFile, ChannelSnapshotSerializer) { store ->
            val repo = ChannelRepositoryImpl(channelRemote, ChannelLocalDataSourceImpl(store), Dispatchers.IO)
            assertEquals(expected, repo.channelsFlow().first())
        }

        // SOS channel: stored, read back from the file; a 400 (no SOS channel) clears it.
        var fastReply: Response<FastChannelResponse> =
            Response.success(FastChannelResponse("OK", FastChannelDto(4, "Acil Durum (SOS)", 3, "SOS")))
        // Returns whatever fastReply currently holds.
        val fastRemote = object : FastChannelRemoteDataSource {
            override suspend fun fetchFastChannel() = fastReply
        }
        val fastFile = File(app.filesDir, "rules_fast_channel.pb")
        // true means an SOS channel was returned and stored.
        withStore(fastFile, FastChannelSnapshotSerializer) { store ->
            assertEquals(FastChannelEvent.Success(true), FastChannelRepositoryImpl(fastRemote, FastChannelLocalDataSourceImpl(store)).refresh(true))
        }
        withStore(fastFile, FastChannelSnapshotSerializer) { store ->
            val repo = FastChannelRepositoryImpl(fastRemote, FastChannelLocalDataSourceImpl(store))
            assertEquals(FastChannel(4, "Acil Durum (SOS)", 3, "SOS"), repo.fastChannelFlow().first())
            // A 400 reply means no SOS channel is defined.
            fastReply = Response.error(400, """{"message":"SOS kanalı tanımlı değil."}""".toResponseBody("application/json".toMediaType()))
            assertTrue(repo.refresh(true) is FastChannelEvent.NoChannel)
            // After NoChannel the stored SOS channel is gone, so the flow emits null.
            assertNull(repo.fastChannelFlow().first())
        }

        // Video config (Room): every field comes back; a failed fetch keeps the stored one.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        // Every fetch fails with 503, so only local storage can answer.
        val configService = object : VideoConfigService {
            override suspend fun fetchVideoConfig(request: VideoConfigRequest): Response<VideoConfigResponse> =
                Response.error(503, "{}".toResponseBody("application/json".toMediaType()))
        }
        val configRepo = VideoConfigRepositoryImpl(configService, db.videoConfigDao())
        // maxFileSize is above Int.MAX_VALUE (2_147_483_647). Every field must come back
        // unchanged, this one included.
        val stored = config(maxDuration = 3).copy(maxFileSize = 5_000_000_000L, onlineDuration = 7, exportFolder = "X")
        configRepo.saveVideoConfigToLocal(stored)
        // The fetch for id 1 fails, and the stored config must survive it.
        GetVideoConfigUseCase(configRepo).fetchAndUpdateVideoConfig(1)
        assertEquals(stored, configRepo.getVideoConfigFromLocal())

        // ISG categories (Room): a new list replaces the old one, sorted by name.
        val categoryService = object : IsgCategoryService {
            // Every remote fetch fails with 500.
            override suspend fun fetchIsgCategories(): Response<IsgCategoryResponse> =
                Response.error(500, "{}".toResponseBody("application/json".toMediaType()))
        }
        val categoryRepo = IsgCategoryRepositoryImpl(categoryService, db.isgCategoryDao())
        categoryRepo.saveIsgCategoriesToLocal(listOf(IsgCategory(1, "Yüksekte Çalışma"), IsgCategory(2, "Elektrik Güvenliği")))
        // The second list replaces the first, so id 1 is gone and id 5 is added.
        categoryRepo.saveIsgCategoriesToLocal(listOf(IsgCategory(5, "Trafik Güvenliği"), IsgCategory(2, "Elektrik Güvenliği")))
        assertEquals(listOf(IsgCategory(2, "Elektrik Güvenliği"), IsgCategory(5, "Trafik Güvenliği")),
            categoryRepo.fetchIsgCategoriesFromRemote())
        db.close()
    }

    // ---- helpers ----

    private fun config(maxDuration: Int) = VideoConfig(
        maxDuration = maxDuration, maxFileSize = 100, videoBitRate = 1_000_000, videoWidth = 1280, videoHeight = 720,
        videoEncoder = "h264", frameRate = 24, audioBitRate = 128_000, audioEncoder = "aac", audioSampleRate = 44_100,
        outputFormat = "mp4", bitRateCoder = 200_000, exportFolder = "TedSuite", soundSource = "default", channel = "Stereo",
        onlineDuration = 2,
    )

    /**
     * Opens a DataStore on the file with its own scope and hands it to block. The scope is torn
     * down even if block throws, so the next store on the same file starts clean.
     */
    private suspend fun <T> withStore(
        file: File, serializer: androidx.datastore.core.Serializer<T>, block: suspend (androidx.datastore.core.DataStore<T>) -> Unit,
    ) {
        val job = SupervisorJob()
        try {
            block(DataStoreFactory.create(serializer = serializer, scope = CoroutineScope(Dispatchers.IO + job), produceFile = { file }))
        } finally {
            job.cancelAndJoin() // the file is free again only once the store's scope has finished
        }
    }

    /**
     * Runs every main-looper task that falls due within d. This is the only way time passes for
     * the recorder's timers here.
     */
    private fun advance(d: Duration) = shadowOf(Looper.getMainLooper()).idleFor(d)

    /**
     * Files in videos/ whose names start with the prefix, sorted by name.
     */
    private fun files(prefix: String) = videos.listFiles { f -> f.name.startsWith(prefix) }!!.sortedBy { it.name }

    private fun addBackCamera() {
        val chars = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(chars).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", chars)
    }

    /** Lays out a recording as the recorder leaves it; returns its name. */
    private fun queue(name: String, media: ByteArray, log: JSONObject, config: JSONObject?): String {
        File(videos, "$name.mp4").writeBytes(media)
        config?.let { File(videos, "CONFIG_$name.json").writeText(it.toString()) }
        File(videos, "LOG_$name.json").writeText(log.toString())
        return name
    }

    /**
     * Gives 0 when there is no UPMETA_ file for the recording or when it has no attempts field.
     */
    private fun attempts(name: String): Int =
        File(videos, "UPMETA_$name.json").takeIf { it.exists() }?.let { JSONObject(it.readText()).optInt("attempts") } ?: 0

    /** What "manual upload" asks for, run by the service as Android would. */
    private fun scan() {
        // The service is started the way Android would start it, with the scan-now action.
        val intent = Intent(app, ForegroundUploadService::class.java).setAction(ForegroundUploadService.ACTION_SCAN_NOW)
        val running = services.firstOrNull()
        // The first call builds, creates and starts the service with startId 1. Later calls send
        // the intent to that same instance with startId services.size + 1, which is 2 because the
        // list holds one controller.
        if (running != null) running.withIntent(intent).startCommand(0, services.size + 1)
        else services.add(Robolectric.buildService(ForegroundUploadService::class.java, intent).create().startCommand(0, 1))
    }

    /**
     * Searches as the operator and reads only the first page of results.
     */
    private fun operatorVideos(server: BackendServer) = CreatorBackend.videoSearch(server, JSONObject().put("page", 0))

    /**
     * Fetches a backend path with the operator's token, with no request body.
     */
    private fun operatorGet(server: BackendServer, path: String) =
        CreatorBackend.call(server, path, null, CreatorBackend.operatorToken(server))
}
