/*
 * Runs operator scenarios end to end. Each test uploads recordings straight to the backend over
 * HTTP with the creator's token, then logs in through the UI as the operator and checks the
 * dashboard, the filter, the paged video list, the four video tabs and the WFM filter dialog.
 * OperatorSteps holds the shared steps. token() repeats the app's login over HTTP, and upload()
 * sends one part through the app's VideoUploadService. loginHome, filterScreen, openList,
 * openVideo and tab move down the nav graph in that order, each waiting until its fragment is
 * resumed. The dialog helpers read Robolectric's latest shown dialog, so a step must open its
 * dialog before reading it.
 */
package com.calvolin.tedsuitemobile

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backendstub.BackendServer
import com.calvolin.tedsuitemobile.data.api.VideoUploadService
import com.calvolin.tedsuitemobile.presentation.adapters.component.tab.CustomTabBarAdapter
import com.calvolin.tedsuitemobile.presentation.components.dialog.wfm.FilterTabContentFragment
import com.calvolin.tedsuitemobile.presentation.components.dialog.wfm.WfmFilterDialogFragment
import com.calvolin.tedsuitemobile.presentation.components.chart.LineChartView
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.ControlVideoTabFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.util.Base64
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Operator jobs J24–J31 (jobs.md §2.4), one test each, on videos a creator uploaded. An operator's login ends at
 * MainActivity's blocking dialog; the nav host behind it still runs (LoadingFragment → mainFragment), and the tests
 * move on as the app's own NavController does (drawer header: controlFilterFragment; filter: action to the list;
 * list row: action to the video tabs). J31 (WFM filter dialog) opens from the filter screen's "İş Emri Seç" button.
 */
@RunWith(RobolectricTestRunner::class)
class OperatorJobsTest {
    private val server = AppHarness.startBackend()

    @After
    fun stop() = server.stop()

    @Test
    fun j24_dashboardShowsYesterdaysFiguresFromUploads() {
        // The token comes over plain HTTP, apart from any session the app stores, so uploads can
        // happen before the operator logs in.
        val creator = OperatorSteps.creatorToken(server)
        val yesterday = LocalDate.now().minusDays(1)
        OperatorSteps.upload(server, creator, createdAt = OperatorSteps.at(yesterday), duration = 42)
        val main = OperatorSteps.loginHome(server)
        val home = OperatorSteps.screen(main).requireView()
        assertTrue(AppHarness.waitFor { home.findViewById<TextView>(R.id.dataVideoCount).text.toString() == "1" })
        assertEquals("42 sn", home.findViewById<TextView>(R.id.dataVideoDuration).text.toString())
        // No control exists yet, so the percentage is 0.0. The expected text uses String.format in
        // the default locale, so it has the same decimal separator as the same format on the
        // device.
        assertEquals(String.format("%% %.1f", 0.0), home.findViewById<TextView>(R.id.tvVideoControlPercent).text.toString())
        // The chart holds 12 monthly points. The upload counts in yesterday's month only when
        // yesterday falls in the current year; on 1 January all 12 points stay 0.
        val perMonth = MutableList(12) { 0 }.also { if (yesterday.year == LocalDate.now().year) it[yesterday.monthValue - 1]++ }
        assertEquals(perMonth, home.findViewById<LineChartView>(R.id.videoMonthlyLineChart).dataPoints)
    }

    @Test
    fun j25_filterByChannelAndDateListsTheUpload() {
        val creator = OperatorSteps.creatorToken(server)
        // Two uploads on different channels; filtering by "Saha Ekibi B" must list only the
        // channel 2 upload, whose id is kept here.
        val id = OperatorSteps.upload(server, creator, channelId = 2, createdAt = OperatorSteps.at(LocalDate.now().minusDays(1)))
        OperatorSteps.upload(server, creator, channelId = 1, createdAt = OperatorSteps.at(LocalDate.now().minusDays(1)))
        val main = OperatorSteps.loginHome(server)
        val filter = OperatorSteps.filterScreen(main).requireView()
        filter.findViewById<View>(R.id.etStartDate).performClick()
        OperatorSteps.dialog<AlertDialog>().apply {
            val start = LocalDate.now().minusDays(7)
            // DatePicker months start at 0, hence monthValue - 1. The start is set a week back so
            // yesterday's uploads fall inside the range.
            findViewById<DatePicker>(R.id.datePicker).updateDate(start.year, start.monthValue - 1, start.dayOfMonth)
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        OperatorSteps.pick(filter, R.id.controlLayout, "Saha Ekibi B")
        // Clicks the search button by its visible text, which triggers the action to the list.
        OperatorSteps.clickText(main.window.decorView, "Ara")
        assertTrue(AppHarness.waitFor { AppHarness.nav(main).currentDestination?.id == R.id.videoListFragment })
        assertTrue(AppHarness.waitFor { OperatorSteps.listedIds(main).isNotEmpty() })
        assertEquals(listOf(id.toString()), OperatorSteps.listedIds(main))
    }

    @Test
    fun j26_videoListLoadsTheNextPageOnScroll() {
        val creator = OperatorSteps.creatorToken(server)
        // Twelve uploads, each one second earlier than the one before, so every upload has a
        // distinct time.
        repeat(12) { OperatorSteps.upload(server, creator, createdAt = OperatorSteps.at(LocalDate.now().minusDays(1)) - it) }
        val main = OperatorSteps.loginHome(server)
        OperatorSteps.openList(main, channelIds = arrayListOf(1))
        val list = OperatorSteps.screen(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_video_list)
        // The first page holds at least 10 items. Scrolling to the last row must load the rest, up
        // to all 12.
        assertTrue(AppHarness.waitFor { list.adapter!!.itemCount >= 10 })
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(AppHarness.waitFor { list.adapter!!.itemCount == 12 })
    }

    @Test
    fun j27_videoDetailsShowMetadataAndDownloadTheStoredVideo() {
        val creator = OperatorSteps.creatorToken(server)
        // 64 KiB of non-uniform bytes, so a truncated or altered download fails the byte
        // comparison.
        val bytes = ByteArray(64 * 1024) { (it * 31).toByte() }
        val id = OperatorSteps.upload(server, creator, createdAt = OperatorSteps.at(LocalDate.now().minusDays(1)), duration = 42, file = bytes)
        val main = OperatorSteps.loginHome(server)
        val tabs = OperatorSteps.openVideo(main)
        // Found by simple class name, because the tab page classes are only referred to by name
        // here.
        val details = tabs.childFragmentManager.fragments.first { it.javaClass.simpleName == "ControlVideoDetailsFragment" }.requireView()
        // The 42 seconds of the upload are shown as 00:42.
        assertEquals("00:42", details.findViewById<TextView>(R.id.totalTime).text.toString())
        assertEquals(id.toString(), details.findViewById<TextView>(R.id.dataVideoId).text.toString())
        assertEquals("Saha Ekibi A", details.findViewById<TextView>(R.id.dataChannelName).text.toString())
        assertEquals("IE-5001", details.findViewById<TextView>(R.id.dataWorkOrderNo).text.toString())
        val file = File(main.cacheDir, "downloaded_video.mp4")
        // Waits for the full length, since the file can exist while it is still being written.
        assertTrue(AppHarness.waitFor { file.exists() && file.length() == bytes.size.toLong() })
        assertArrayEquals(bytes, file.readBytes())
    }

    @Test
    fun j28_verificationTabAddsAndDeletesAControl() {
        // Tab index 1 is the verification tab (VideoControlListFragment in tab()).
        val tab = OperatorSteps.tabOfYesterdaysUpload(server, 1)
        // The lock switch is turned on before the control is sent, as a person would do it.
        OperatorSteps.unlock(tab)
        OperatorSteps.sendControl(tab, category = "Elektrik Güvenliği", type = "Uygun Değil", comment = "Eldiven yok")
        assertTrue(OperatorSteps.controlSent())
        val rows = tab.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(AppHarness.waitFor { rows.isShown && rows.adapter!!.itemCount == 1 })
        assertTrue(AppHarness.visibleTexts(rows).containsAll(listOf("Elektrik Güvenliği", "Uygun Değil", "Ayşe Demir")))
        // Deletes the only control and confirms it in the AlertDialog; the empty message then
        // replaces the list.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete_button).performClick()
        OperatorSteps.dialog<AlertDialog>().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppHarness.waitFor { tab.findViewById<TextView>(R.id.empty_message).isShown })
    }

    @Test
    fun j29_workOrderTabShowsTheWfmChain() {
        // Tab index 2 shows the WFM chain, one card for each of the five levels.
        val tab = OperatorSteps.tabOfYesterdaysUpload(server, 2)
        val cards = tab.findViewById<ViewGroup>(R.id.containerLayout)
        assertTrue(AppHarness.waitFor { cards.childCount == 5 })
        assertEquals(listOf("MUS-1001", "FRM-2001", "SZL-3001", "PYP-4001", "IE-5001"),
            (0 until 5).map { cards.getChildAt(it).findViewById<TextView>(R.id.tvCodeValue).text.toString() })
        assertEquals("Müşteri", cards.getChildAt(0).findViewById<TextView>(R.id.tvWfmTitle).text.toString())
    }

    @Test
    fun j30_timelineTabListsTheVideosLogs() {
        // Tab index 3 is the timeline; the single upload gives one log entry.
        val tab = OperatorSteps.tabOfYesterdaysUpload(server, 3)
        val rows = tab.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(AppHarness.waitFor { rows.isShown && AppHarness.visibleTexts(rows).contains("Video yüklendi") })
        assertEquals(1, rows.adapter!!.itemCount)
    }

    @Test
    fun j31_wfmFilterDialogPicksAChainAndReturnsTheLastId() {
        val main = OperatorSteps.loginHome(server)
        val filter = OperatorSteps.filterScreen(main)
        /** What the tab bar is bound to (its views follow a diff that lands later, and may not all fit). */
        @Suppress("UNCHECKED_CAST")
        fun tabs(dialog: WfmFilterDialogFragment) =
            (dialog.binding.recyclerTabs.adapter as? CustomTabBarAdapter<String>)?.currentList.orEmpty()
        /** Opens the dialog and checks it starts with no picks: the first tab alone enabled. */
        fun open(): WfmFilterDialogFragment {
            // The dialog opens in the filter fragment's parent manager, so that manager is
            // searched. The resumed check waits until the dialog's views exist.
            filter.requireView().findViewById<View>(R.id.btnWfmFilter).performClick()
            assertTrue(AppHarness.waitFor { filter.parentFragmentManager.fragments.any { it is WfmFilterDialogFragment && it.isResumed } })
            val dialog = filter.parentFragmentManager.fragments.first { it is WfmFilterDialogFragment } as WfmFilterDialogFragment
            assertTrue(AppHarness.waitFor { tabs(dialog).map { it.enabled } == listOf(true, false, false, false, false) })
            assertEquals("Henüz seçim yapılmadı", dialog.binding.tvSelections.text.toString())
            return dialog
        }
        // Several pages can live in the child manager at once, so a page is chosen by its "index"
        // argument and whether it is resumed.
        fun page(dialog: WfmFilterDialogFragment, index: Int) = dialog.childFragmentManager.fragments
            .filterIsInstance<FilterTabContentFragment>().first { it.requireArguments().getInt("index") == index && it.isResumed }
        fun pick(dialog: WfmFilterDialogFragment, index: Int, query: String, key: String) {
            // page() throws until the page is created and resumed; runCatching turns that into a
            // retry of the wait.
            assertTrue(AppHarness.waitFor { dialog.binding.viewPager.currentItem == index && runCatching { page(dialog, index) }.isSuccess })
            val page = page(dialog, index)
            page.binding.etSearchInput.editText.setText(query)
            assertTrue(AppHarness.waitFor { AppHarness.visibleTexts(page.binding.listContainer).contains(key) })
            OperatorSteps.clickText(page.binding.listContainer, key)
        }
        fun closed() = AppHarness.waitFor { filter.parentFragmentManager.fragments.none { it is WfmFilterDialogFragment } }
        val dialog = open()
        // Five tabs in chain order. On opening, only the first one is enabled.
        assertEquals(listOf("Müşteri", "Firma", "Sözleşme No", "PYP No", "İş Emri"), tabs(dialog).map { it.data })
        pick(dialog, 0, "MUS", "MUS-1001")
        // A pick on tab 0 enables tab 1 and moves the pager there.
        assertTrue(AppHarness.waitFor { tabs(dialog).map { it.enabled } == listOf(true, true, false, false, false) })
        // The next tab lists nothing of the previous tab's search before something is typed into it.
        assertTrue(AppHarness.waitFor { dialog.binding.viewPager.currentItem == 1 && runCatching { page(dialog, 1) }.isSuccess })
        // idle() flushes pending list updates, so an empty container here really means nothing was
        // carried over from the first tab.
        AppHarness.idle()
        assertEquals(emptyList<String>(), AppHarness.visibleTexts(page(dialog, 1).binding.listContainer))
        pick(dialog, 1, "FRM", "FRM-2001")
        // The selections line joins the picks in order with an arrow.
        assertTrue(AppHarness.waitFor { dialog.binding.tvSelections.text.toString() == "MUS-1001 → FRM-2001" })
        dialog.binding.btnConfirm.performClick()
        AppHarness.idle()
        // Confirming reports the id of the last level picked, shown in a toast.
        assertEquals("Son ID: 2", ShadowToast.getTextOfLatestToast())
        assertTrue(closed())
        // Resets the toast record, so the count check after the cancel starts from 0.
        ShadowToast.reset()
        // Each opening starts afresh; a cancelled pick is delivered nowhere and kept nowhere.
        val again = open()
        pick(again, 0, "MUS", "MUS-1001")
        assertTrue(AppHarness.waitFor { again.binding.tvSelections.text.toString() == "MUS-1001" })
        again.binding.btnCancel.performClick()
        assertTrue(closed())
        // A cancelled dialog shows no toast.
        assertEquals(0, ShadowToast.shownToastCount())
        // A third opening checks that the cancelled pick was not kept either.
        open()
    }
}

/** Test-only steps shared by OperatorJobsTest and OperatorRulesTest. */
internal object OperatorSteps {
    /**
     * One client for all post() calls; upload() builds its own client because it needs the header
     * interceptor.
     */
    private val http = OkHttpClient()
    private val json = "application/json".toMediaType()

    /**
     * Noon local time keeps the same calendar day when the epoch second is turned back into a
     * local date, even with small zone offsets.
     */
    fun at(day: LocalDate): Long = day.atTime(12, 0).atZone(ZoneId.systemDefault()).toEpochSecond()

    fun post(server: BackendServer, path: String, body: Any, token: String? = null): JsonObject {
        val req = Request.Builder().url(server.baseUrl() + path).post(Gson().toJson(body).toRequestBody(json))
        // The token goes as Basic auth of the raw token bytes in Base64, with no user:password
        // pair.
        if (token != null) req.header("Authorization", "Basic " + Base64.getEncoder().encodeToString(token.toByteArray()))
        http.newCall(req.build()).execute().use { r ->
            val text = r.body!!.string()
            // A non-JSON reply gives an empty object. Callers that ignore the result are
            // unaffected; callers that read a field then fail.
            return if (r.header("Content-Type").orEmpty().startsWith("application/json")) JsonParser.parseString(text).asJsonObject else JsonObject()
        }
    }

    /** A session token, got the way the app's login gets one: captcha, per-login AES key, encrypted password. */
    fun token(server: BackendServer, email: String, password: String): String {
        // The captcha id uses the last 9 digits of nanoTime, so each login asks for a new id. The
        // answer is read back through server.captchaCode below.
        val captchaId = "C" + System.nanoTime().toString().takeLast(9)
        post(server, "user/generate-captcha", mapOf("captchaId" to captchaId))
        val keyId = "K" + System.nanoTime().toString().takeLast(9)
        // The server returns the AES key as text under data. Its bytes are used directly as the
        // key, so its length must be a valid AES key size.
        val aes = post(server, "user/generate-key", mapOf("key" to keyId))["data"].asString
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, SecretKeySpec(aes.toByteArray(), "AES")) }
        // The password is AES-encrypted with the per-login key and sent in Base64, together with
        // the key's id and the captcha answer.
        val login = post(server, "user/login", mapOf("email" to email, "key" to keyId, "data" to "{}",
            "password" to Base64.getEncoder().encodeToString(cipher.doFinal(password.toByteArray())),
            "verifyCode" to server.captchaCode(captchaId), "captchaId" to captchaId))
        // The session token is read from data.access_token; a failed login has no data object, and
        // this call then throws.
        return login.getAsJsonObject("data")["access_token"].asString
    }

    fun creatorToken(server: BackendServer) = token(server, "creator@tedsuite.local", "Creator1!")

    /** One recording part uploaded as the app's VideoUploadService sends it; returns the stored video's id. */
    fun upload(
        server: BackendServer, token: String, channelId: Int = 1, createdAt: Long, duration: Int = 30,
        categories: List<Pair<Int, String>> = listOf(1 to "Yüksekte Çalışma"), file: ByteArray = ByteArray(2048) { it.toByte() },
    ): Int {
        // Adds the same Basic header as post() to every request the upload service makes.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Basic " + Base64.getEncoder().encodeToString(token.toByteArray())).build())
        }.build()
        val service = Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(VideoUploadService::class.java)
        // Wraps each plain value as a form-data text part.
        fun text(s: Any) = s.toString().toRequestBody(MultipartBody.FORM)
        val time = java.time.Instant.ofEpochSecond(createdAt).atZone(ZoneId.systemDefault())
        val cats = Gson().toJson(categories.map { mapOf("id" to it.first, "name" to it.second) })
        val response = runBlocking {
            // The arguments follow uploadVideo's parameter order. The date is dd-MM-yyyy and the
            // time HH:mm:ss, both in the local zone; createdAt 1_700_000_000 gives the file name
            // VID_1700000000000.mp4.
            service.uploadVideo(text(0), text(1), text(channelId), text("%02d-%02d-%d".format(time.dayOfMonth, time.monthValue, time.year)),
                text("%02d:%02d:%02d".format(time.hour, time.minute, time.second)), text(duration),
                MultipartBody.Part.createFormData("UploadForm[0][imageFile]", "VID_${createdAt * 1000}.mp4", file.toRequestBody("video/mp4".toMediaType())),
                text("{}"), text(cats), text(""), text(""), text(createdAt), text(createdAt), text(0))
        }
        assertTrue(response.isSuccessful)
        // Returns data.id from the response body, the id the list and details screens show.
        return JsonParser.parseString(response.body()!!.string()).asJsonObject.getAsJsonObject("data")["id"].asInt
    }

    /** Operator login from the start; MainActivity blocks with its dialog while its nav host goes on to mainFragment. */
    fun loginHome(server: BackendServer): FragmentActivity {
        val main = AppHarness.login(AppHarness.startToLogin(), server, "operator@tedsuite.local", "Operator1!") as FragmentActivity
        // The login flow gets 20 s. Waiting until the home fragment is resumed means its views
        // exist when callers read them.
        assertTrue(AppHarness.waitFor(20_000) { AppHarness.nav(main).currentDestination?.id == R.id.mainFragment && screen(main).isResumed })
        return main
    }

    /**
     * The fragment currently shown by the nav host; the !! fails fast if the host or its primary
     * fragment is missing.
     */
    fun screen(main: FragmentActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The dialog shown last, once it differs from those shown before the call that opens it. */
    inline fun <reified T : Dialog> dialog(): T {
        // The wait's result is not checked. If no dialog of type T shows in time, the cast below
        // throws, and it matches any showing dialog of that type, not only a new one.
        AppHarness.waitFor { ShadowDialog.getLatestDialog() is T && ShadowDialog.getLatestDialog().isShowing }
        return ShadowDialog.getLatestDialog() as T
    }

    fun clickText(root: View, text: String) {
        // Depth-first search for the first shown TextView whose text equals the target exactly.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        val target = find(root)
        checkNotNull(target) { "no \"$text\" on screen" }.performClick()
        // idle() lets the effects of the click, such as navigation or loading, run before the
        // caller goes on.
        AppHarness.idle()
    }

    /** Opens a selection dialog by its field, as the person taps it once the lists have loaded, and picks [names]. */
    fun pick(screen: View, field: Int, vararg names: String) {
        // The dialog shown before is kept so the wait below only accepts a new one.
        val before = ShadowDialog.getLatestDialog()
        // The field is clicked again on each poll, because it opens nothing until its lists have
        // loaded.
        assertTrue(AppHarness.waitFor {
            screen.findViewById<View>(field).performClick()
            ShadowDialog.getLatestDialog().let { it != before && it?.isShowing == true }
        })
        val dialog = ShadowDialog.getLatestDialog()
        val rows = dialog.findViewById<RecyclerView>(R.id.rvDialogItems)
        AppHarness.idle()
        // Only laid-out rows are searched, and each name must match a row exactly, or first()
        // throws.
        for (name in names) {
            val row = (0 until rows.childCount).map { rows.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.tvItem).text.toString() == name }
            row.performClick()
            AppHarness.idle()
        }
        // The safe call lets dialogs that have no confirm button pass.
        dialog.findViewById<View>(R.id.btnConfirmSelection)?.performClick()
        AppHarness.idle()
    }

    /** The filter screen, opened as the drawer header's "reviewConfirmationsBtn" does. */
    fun filterScreen(main: FragmentActivity): Fragment {
        // Navigates straight to the destination id, as the drawer header button does.
        AppHarness.nav(main).navigate(R.id.controlFilterFragment)
        assertTrue(AppHarness.waitFor { screen(main).javaClass.simpleName == "ControlFilterFragment" && screen(main).isResumed })
        return screen(main)
    }

    /** The filter's search as ControlFilterFragment sends it: the filter screen, then its action with the bundle. */
    fun openList(main: FragmentActivity, channelIds: ArrayList<Int>, extra: Bundle.() -> Unit = {}) {
        filterScreen(main)
        val bundle = Bundle().apply {
            putIntegerArrayList("channelIds", channelIds)
            // The other filters are sent empty. The start date far in the past and the end date at
            // the current time let every upload made so far fall in the range.
            for (k in listOf("categoryIds", "suitabilityIds", "wfmIds", "verificationStatusIds", "videoTypeIds")) putIntegerArrayList(k, arrayListOf())
            putString("username", ""); putString("terminalName", "")
            putString("startDate", "2000-01-01 00:00:00")
            putString("endDate", java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().time))
            extra()
        }
        // Uses the filter screen's own action, so the list receives its arguments through the same
        // bundle keys.
        AppHarness.nav(main).navigate(R.id.action_controlFilterFragment_to_videoListFragment, bundle)
        // The wait is not asserted here; callers check the list contents themselves.
        AppHarness.waitFor { screen(main).javaClass.simpleName == "VideoListFragment" && screen(main).isResumed }
    }

    fun listedIds(main: FragmentActivity): List<String> {
        val list = screen(main).view?.findViewById<RecyclerView>(R.id.recycler_view_video_list) ?: return emptyList()
        // A hidden list, such as while loading or in the empty state, counts as no ids.
        if (!list.isShown) return emptyList()
        // Reads only the laid-out rows, so rows scrolled off-screen are not included.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.dataVideoId).text.toString() }
    }

    /** Lists channel 1 and taps the first video's button, as the person does; returns the 4-tab screen. */
    fun openVideo(main: FragmentActivity): ControlVideoTabFragment {
        openList(main, arrayListOf(1))
        assertTrue(AppHarness.waitFor { listedIds(main).isNotEmpty() })
        val list = screen(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_video_list)
        // Taps the first row's select button, which leads to the video tabs.
        list.getChildAt(0).findViewById<View>(R.id.selectVideoBtn).performClick()
        assertTrue(AppHarness.waitFor { (screen(main) as? ControlVideoTabFragment)?.isResumed == true })
        return screen(main) as ControlVideoTabFragment
    }

    /** A video the creator uploaded yesterday, opened by the operator at its tab [index]. */
    fun tabOfYesterdaysUpload(server: BackendServer, index: Int): View {
        // Each call makes a new upload and a new operator login. The operator then opens channel
        // 1's first video, which is this upload when it is the only one.
        upload(server, creatorToken(server), createdAt = at(LocalDate.now().minusDays(1)))
        return tab(openVideo(loginHome(server)), index).requireView()
    }

    /** Selects tab [index] of the video screen and returns its page once shown. */
    fun tab(tabs: ControlVideoTabFragment, index: Int): Fragment {
        tabs.requireView().findViewById<TabLayout>(R.id.tabLayout).getTabAt(index)!!.select()
        // The tab index picks the page class: 0 details, 1 verification, 2 work order, 3 timeline.
        val name = listOf("ControlVideoDetailsFragment", "VideoControlListFragment", "ControlDetermineFragment", "CDTimelineFragment")[index]
        assertTrue(AppHarness.waitFor { tabs.childFragmentManager.fragments.any { it.javaClass.simpleName == name && it.isResumed } })
        return tabs.childFragmentManager.fragments.first { it.javaClass.simpleName == name }
    }

    /** Verification tab: opens the switches dialog by the lock icon and turns the lock switch on. */
    fun unlock(tab: View) {
        tab.findViewById<View>(R.id.auditConfirmLock).performClick()
        // The switch lives in the dialog the lock icon opens; the dialog is dismissed once the
        // switch is on.
        dialog<AlertDialog>().findViewById<SwitchMaterial>(R.id.auditSwitchLock).isChecked = true
        ShadowDialog.getLatestDialog().dismiss()
    }

    /** Verification tab: picks category and type, writes the comment, presses send. */
    fun sendControl(tab: View, category: String, type: String, comment: String) {
        // Category, then type, each picked from its own single-choice dialog.
        pickSingle(tab, R.id.controlLayoutContainer, category)
        pickSingle(tab, R.id.categoryLayoutContainer, type)
        tab.findViewById<com.calvolin.tedsuitemobile.presentation.components.CustomEditText>(R.id.commentInputField).editText.setText(comment)
        tab.findViewById<View>(R.id.audit_control_sendButton).performClick()
    }

    /** Waits for the success dialog the verification tab shows once the server took the control, and closes it. */
    fun controlSent(): Boolean = AppHarness.waitFor {
        // Matches the verification tab's success message exactly. The dialog is dismissed only
        // when it appeared, so a later dialog lookup does not find it.
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.dialogMessage)?.text?.toString() == "ISG kontrol başarıyla gönderildi."
    }.also { if (it) ShadowDialog.getLatestDialog().dismiss() }

    /**
     * Like pick(), but for one name with no confirm button: a single row click is the whole
     * choice.
     */
    private fun pickSingle(screen: View, field: Int, name: String) {
        val before = ShadowDialog.getLatestDialog()
        assertTrue(AppHarness.waitFor {
            screen.findViewById<View>(field).performClick()
            ShadowDialog.getLatestDialog().let { it != before && it?.isShowing == true }
        })
        val rows = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvDialogItems)
        AppHarness.idle()
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvItem).text.toString() == name }.performClick()
        AppHarness.idle()
    }
}
