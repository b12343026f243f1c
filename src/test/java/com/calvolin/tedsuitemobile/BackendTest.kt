/*
 * Drives login, upload, the operator's filtered search and the dashboard through the app's own
 * view models against the backend that AppHarness.startBackend starts for each test instance. Each
 * test logs in through login(), which repeats the captcha and key exchange before
 * AuthViewModel.login. record() writes an .mp4 and its LOG_ JSON into filesDir/videos, and
 * upload() runs ForegroundUploadService until no .mp4 is left. A second login as the operator then
 * reads the results back. All view models come from one lazily built AuthActivity, so the same
 * instances serve the creator and the operator logins within a test.
 */
package com.calvolin.tedsuitemobile

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.calvolin.tedsuitemobile.background.ForegroundUploadService
import com.calvolin.tedsuitemobile.data.mappers.ControlFilterRequest
import com.calvolin.tedsuitemobile.domain.events.LoginEvent
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthActivity
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthViewModel
import com.calvolin.tedsuitemobile.presentation.feature.common.authentication.SecretKeyViewModel
import com.calvolin.tedsuitemobile.presentation.utils.AESUtils
import com.calvolin.tedsuitemobile.presentation.viewmodels.CaptchaViewModel
import com.calvolin.tedsuitemobile.presentation.viewmodels.ControlFilterViewModel
import com.calvolin.tedsuitemobile.presentation.viewmodels.home.DashboardViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * The backend stand-in against the app's own view models, use cases, repositories and Retrofit services, all from
 * the real Hilt graph (view models through the activity's Hilt factory; VideoUploadService injected into the real
 * ForegroundUploadService, which uploads what the recorder leaves in filesDir/videos).
 */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    /**
     * Started in a field initializer, so each test method gets its own server, because JUnit makes
     * a new instance per test; stop() shuts it down afterwards.
     */
    private val server = AppHarness.startBackend()
    /**
     * Built on first use through setup(), which runs create, start and resume. It is the
     * ViewModelStoreOwner for every vm() call and supplies the lifecycleScope that login()
     * collects events on.
     */
    private val host by lazy { Robolectric.buildActivity(AuthActivity::class.java).setup().get() }

    /**
     * Runs after every test, including failed ones.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun loginRejectsAWrongPasswordAndAcceptsTheRightOne() {
        // Same account as the login below, with the last character of the password changed.
        // Comparing against a whole LoginEvent.Error value means both the status 401 and the exact
        // message text must match.
        val wrong = login("creator@tedsuite.local", "Creator2!")
        assertEquals(LoginEvent.Error(401, "E-posta adresi veya şifre hatalı."), wrong)
        // The cast fails the test unless the last event is Success; the role is expected in
        // lowercase.
        val right = login("creator@tedsuite.local", "Creator1!") as LoginEvent.Success
        assertEquals("creator", right.data.userRole)
        // The token now opens the secured endpoints: user status, then KVKK.
        assertTrue(AppHarness.waitFor { vm<AuthViewModel>().authState.value == AuthViewModel.AuthState.Authenticated })
    }

    @Test
    fun uploadedVideoIsFoundByTheOperatorsSearch() {
        login("creator@tedsuite.local", "Creator1!")
        val now = System.currentTimeMillis()
        // VID_A is on channel 2 with categories 1 and 3; VID_B is on channel 1 with category 3
        // only. Filtering on channel 2 and category 3 therefore matches VID_A alone. Starts 60 s
        // and 50 s before now keep both inside the search range.
        record("VID_A", channelId = 2, categories = listOf(1, 3), startMs = now - 60_000, seconds = 12)
        record("VID_B", channelId = 1, categories = listOf(3), startMs = now - 50_000, seconds = 8)
        upload()
        login("operator@tedsuite.local", "Operator1!")
        // Covers one hour before now to one minute after, as "start - end" in local time. For
        // example, now at 12:00:00 gives "… 11:00:00 - … 12:01:00".
        val range = "${stamp(now - 3_600_000)} - ${stamp(now + 60_000)}"
        val filter = vm<ControlFilterViewModel>()
        // The lists [2] and [3] carry VID_A's channel and the category both videos share. Every
        // other filter list is empty, and the last argument asks for page 0.
        filter.fetchControlFilter(ControlFilterRequest(null, listOf(2), listOf(3), emptyList(), emptyList(), emptyList(),
            emptyList(), range, "", "", 0))
        // The fetch completes asynchronously; getOrThrow then turns a failed Result into an
        // exception.
        assertTrue(AppHarness.waitFor { filter.result.value != null })
        val (videos, pages) = filter.result.value!!.getOrThrow()
        assertEquals(listOf("VID_A"), videos.map { it.offlineVideoId })
        // The channel and category names come from the server. They are not the "k1"/"k3" names
        // that record() wrote into the log.
        assertEquals("Saha Ekibi B", videos[0].channelName)
        assertEquals(listOf("Yüksekte Çalışma", "Kişisel Koruyucu Donanım"), videos[0].labels.map { it.categories.name })
        // Matches the 12 s that record() put into VID_A's videoDuration.
        assertEquals(12L, videos[0].duration)
        assertEquals(1, pages.totalCount)
    }

    @Test
    fun dashboardCountsYesterdayAndThePreviousMonthFromUploads() {
        login("creator@tedsuite.local", "Creator1!")
        val today = LocalDate.now()
        val previousMonth = YearMonth.from(today).minusMonths(1)
        // Seven recordings: yesterday at 09:00 (30 s) and 17:00 (45 s), one starting now, one two
        // days ago, the first and last days of the previous month, and the last day of the month
        // before that.
        val recorded = listOf(   // start, seconds: yesterday, the days around it, and the edges of the previous month
            today.minusDays(1).atTime(9, 0) to 30, today.minusDays(1).atTime(17, 0) to 45, LocalDateTime.now() to 10,
            today.minusDays(2).atTime(12, 0) to 20, previousMonth.atDay(1).atTime(0, 30) to 25,
            previousMonth.atEndOfMonth().atTime(23, 30) to 15, previousMonth.minusMonths(1).atEndOfMonth().atTime(23, 30) to 5)
        // Channels alternate 1, 2, 1, … by index, and every recording gets category 1. Local times
        // become epoch millis through the system zone, the same zone the date comparisons below
        // use.
        recorded.forEachIndexed { i, (start, seconds) ->
            record("VID_$i", 1 + i % 2, listOf(1), start.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), seconds)
        }
        upload()
        login("operator@tedsuite.local", "Operator1!")
        val dashboard = vm<DashboardViewModel>()
        dashboard.loadDashboardData()
        assertTrue(AppHarness.waitFor { dashboard.dashboardData.value != null })
        val data = dashboard.dashboardData.value!!
        // Expected values are taken from the list itself. Yesterday's two entries give a count of
        // 2 and a duration of 30 + 45 = 75 s.
        val yesterday = recorded.filter { it.first.toLocalDate() == today.minusDays(1) }
        assertEquals(2, yesterday.size)
        assertEquals(yesterday.size, data.dailyVideoCount)
        assertEquals(yesterday.sumOf { it.second }, data.dailyVideoDuration)
        // Counted by YearMonth, so the expectation follows the current date. On a mid-month day it
        // is the two previous-month edge entries, and the entry from two months back is left out.
        assertEquals(recorded.count { YearMonth.from(it.first) == previousMonth }, data.monthlyVideoCount)
    }

    /**
     * Resolves T through the host's ViewModelProvider, so repeated calls for the same class return
     * one instance while the activity lives.
     */
    private inline fun <reified T : ViewModel> vm(): T = ViewModelProvider(host)[T::class.java]

    /** As LoginFragment does: captcha for a fresh id, key for a fresh id, password AES-encrypted, AuthViewModel.login. */
    private fun login(email: String, password: String): LoginEvent {
        // Fresh ids on every call tie the captcha and the key read below to this login only.
        val captchaId = AESUtils.generateRandomKey()
        val captcha = vm<CaptchaViewModel>()
        captcha.fetchCaptcha(captchaId)
        // The code is read from the server by id instead of from the rendered image. The wait's
        // result is ignored here; a missing code fails at the !! in the login call.
        AppHarness.waitFor { server.captchaCode(captchaId) != null }
        val keyId = AESUtils.generateRandomKey()
        // Blocks on the suspending key fetch for keyId; !! fails the test if no key comes back.
        val key = runBlocking { vm<SecretKeyViewModel>().getSecretKeySuspending(keyId) }!!
        val auth = vm<AuthViewModel>()
        val events = ArrayList<LoginEvent>()
        // Collection starts before login() so no event emitted during the call is missed.
        val job = host.lifecycleScope.launch { auth.loginEvents.collect { events += it } }
        auth.login(email, AESUtils.encryptAES(password, key), keyId, server.captchaCode(captchaId)!!, captchaId)
        // Loading events are skipped, so the wait ends at the first other event. The collector is
        // cancelled so events from later logins do not land in this list.
        AppHarness.waitFor { events.any { it !is LoginEvent.Loading } }
        job.cancel()
        return events.last()
    }

    /**
     * Recomputed on each access and creates the directory if needed, so record() can write before
     * the upload service has ever run.
     */
    private val videos get() = File(RuntimeEnvironment.getApplication().filesDir, "videos").apply { mkdirs() }

    /** What OfflineRecordActivity leaves for one part: the .mp4 and its LOG_<name>.json. */
    private fun record(name: String, channelId: Int, categories: List<Int>, startMs: Long, seconds: Int) {
        // 2048 bytes where each byte is its index truncated by toByte, so the file is non-empty.
        File(videos, "$name.mp4").writeBytes(ByteArray(2048) { it.toByte() })
        // Each category object carries the given id and a name built as "k" plus the id.
        val cats = JSONArray().apply { categories.forEach { put(JSONObject().put("id", it).put("name", "k$it")) } }
        // timestamp keeps milliseconds, while the session and part starts are the same instant in
        // whole seconds (for example 123_456 ms becomes 123). partIndex 0 marks the first part.
        val log = JSONObject().put("userId", "1").put("channelId", channelId).put("categories", cats)
            .put("videoDuration", seconds).put("timestamp", startMs).put("sessionStartUnix", startMs / 1000)
            .put("partStartUnix", startMs / 1000).put("partIndex", 0)
        // The log name is "LOG_" plus the video's name without ".mp4"; the same pairing is used
        // for every recording.
        File(videos, "LOG_$name.json").writeText(log.toString())
    }

    /** Starts the app's upload service as the recorder does and waits until it has uploaded (and removed) every video. */
    private fun upload() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, ForegroundUploadService::class.java).setAction(ForegroundUploadService.ACTION_SCAN_NOW)
        // create() and then startCommand(0, 1) deliver the intent with flags 0 and start id 1.
        val service = Robolectric.buildService(ForegroundUploadService::class.java, intent).create().startCommand(0, 1)
        // Polls for up to 30 s until no .mp4 remains; LOG_ files are not part of the check.
        val done = AppHarness.waitFor(30_000) { videos.listFiles { _, n -> n.endsWith(".mp4") }!!.isEmpty() }
        // Destroyed before the assertion, so the service is stopped even when the uploads did not
        // finish.
        service.destroy()
        assertTrue("uploads left: ${videos.list()!!.toList()}", done)
    }

    /**
     * Formats an epoch-millis instant as local "yyyy-MM-dd HH:mm:ss" in the system zone, the form
     * the range string above needs.
     */
    private fun stamp(ms: Long): String = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(ms), ZoneId.systemDefault())
        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
}
