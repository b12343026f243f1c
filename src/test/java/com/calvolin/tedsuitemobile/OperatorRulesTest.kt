/*
 * Robolectric tests that run the operator screens against a local backend and check both what the
 * app shows and the JSON search bodies the backend records. Each test seeds data over HTTP through
 * OperatorSteps (uploads, and controls posted under the operator's session) before signing in. The
 * filter test compares the whole recorded request body. The paging test counts the page numbers
 * that were requested. The control and dashboard tests follow a video's status and the server's
 * figures into the UI.
 */
package com.calvolin.tedsuitemobile

import android.app.AlertDialog
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale

/** The rules the operator jobs rest on: what the filter sends, where paging stops, what controls do to a video, dashboard figures. */
@RunWith(RobolectricTestRunner::class)
class OperatorRulesTest {
    private val server = AppHarness.startBackend()

    @After
    fun stop() = server.stop()

    /**
     * A numeric creation time one day back; other tests subtract from it or add to it to give
     * uploads distinct times.
     */
    private val yesterday = OperatorSteps.at(LocalDate.now().minusDays(1))

    /** A control added as the app's ControlApiService sends it, under the operator's own session. */
    private fun control(token: String, videoId: Int, category: Int, type: Int) =
        OperatorSteps.post(server, "request/isg-control", mapOf("video_item_id" to videoId, "IsgControlForm" to
            mapOf("category_id" to category, "isg_category_type" to type, "video_control_status" to 1, "comment" to "Eksik")), token)
            .also { assertEquals("OK", it["message"].asString) }

    @Test
    fun filterSendsEveryChosenFieldAndTheServerAnswersWithTheMatch() {
        val creator = OperatorSteps.creatorToken(server)
        val match = OperatorSteps.upload(server, creator, channelId = 1, createdAt = yesterday, categories = listOf(2 to "Elektrik Güvenliği"))
        // This upload has the same category in channel 2, which the filter also picks, but it
        // never gets a control, so it must still be left out.
        OperatorSteps.upload(server, creator, channelId = 2, createdAt = yesterday, categories = listOf(2 to "Elektrik Güvenliği"))
        OperatorSteps.upload(server, creator, channelId = 1, createdAt = yesterday, categories = listOf(1 to "Yüksekte Çalışma"))
        // This is the only control in the test, so the match alone can satisfy the chosen
        // verification status and category type.
        control(OperatorSteps.token(server, "operator@tedsuite.local", "Operator1!"), match, category = 2, type = 1)
        val main = OperatorSteps.loginHome(server)
        val filter = OperatorSteps.filterScreen(main).requireView()
        filter.findViewById<View>(R.id.etStartDate).performClick()
        // Three days back keeps yesterday's uploads inside the chosen range.
        val start = LocalDate.now().minusDays(3)
        OperatorSteps.dialog<AlertDialog>().apply {
            // DatePicker months are zero-based, hence the minus one.
            findViewById<DatePicker>(R.id.datePicker).updateDate(start.year, start.monthValue - 1, start.dayOfMonth)
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        // Two control groups are chosen, and the expected body sends them as channel [1,2].
        OperatorSteps.pick(filter, R.id.controlLayout, "Saha Ekibi A", "Saha Ekibi B")
        OperatorSteps.pick(filter, R.id.categoryLayout, "Elektrik Güvenliği")
        OperatorSteps.pick(filter, R.id.suitabilityLayout, "Uygun Değil")
        OperatorSteps.pick(filter, R.id.VerificationStatusSelectionLayout, "Kontrol Edildi")
        OperatorSteps.pick(filter, R.id.videoTypeSelectionLayout, "Çevrimdışı")
        OperatorSteps.pick(filter, R.id.firmSelectionLayout, "Anadolu Enerji A.Ş.")
        filter.findViewById<EditText>(R.id.etUsername).setText("Ali")
        filter.findViewById<EditText>(R.id.etTerminalName).setText("TRM-001")
        // The end date is read, not typed, because the expected dateRangePicker value ends with
        // whatever the field already holds.
        val end = filter.findViewById<EditText>(R.id.etEndDate).text.toString()
        OperatorSteps.clickText(main.window.decorView, "Ara")
        assertTrue(AppHarness.waitFor { OperatorSteps.listedIds(main).isNotEmpty() })
        assertEquals(listOf(match.toString()), OperatorSteps.listedIds(main))
        // The bodies are compared as parsed JSON, so key order and spacing don't matter, but every
        // key and its type must match, including the empty strings for unfilled fields.
        val sent = JsonParser.parseString(server.videoSearches().last()).asJsonObject
        assertEquals(JsonParser.parseString("""{"channel":[1,2],"isg_categories":[2],"isg_category_type":[1],
            "dateRangePicker":"$start 00:00:00 - $end","page":0,"userName":"Ali","name":"TRM-001","work_order_no":"","id":"",
            "video_verification_status":"2","type":"1"}"""), sent)
    }

    @Test
    fun pagingStopsAtTheLastPageAndAnEmptyResultSaysSo() {
        val creator = OperatorSteps.creatorToken(server)
        // Eleven uploads, each one step older than the last. The waits below for at least ten
        // items, then exactly eleven, show that page 0 holds ten and page 1 holds the rest.
        repeat(11) { OperatorSteps.upload(server, creator, createdAt = yesterday - it) }
        val main = OperatorSteps.loginHome(server)
        OperatorSteps.openList(main, channelIds = arrayListOf(1))
        val list = OperatorSteps.screen(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_video_list)
        assertTrue(AppHarness.waitFor { list.adapter!!.itemCount >= 10 })
        // Scrolling to the last item is what requests page 1.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(AppHarness.waitFor { list.adapter!!.itemCount == 11 })
        list.scrollToPosition(0)
        AppHarness.idle()
        // A second trip to the end must not request a third page after the list ran out.
        list.scrollToPosition(10)
        // The predicate is always false, so this only idles for two seconds so that any stray
        // request would be recorded before the check.
        AppHarness.waitFor(2_000) { false }
        assertEquals(listOf(0, 1), server.videoSearches().map { JsonParser.parseString(it).asJsonObject["page"].asInt })

        // No upload went to channel 3, so this list comes back empty.
        OperatorSteps.openList(main, channelIds = arrayListOf(3))
        val empty = OperatorSteps.screen(main).requireView()
        // The no-results text is checked only after loading finishes, because the progress bar is
        // shown while the request is pending.
        assertTrue(AppHarness.waitFor { empty.findViewById<ProgressBar>(R.id.videoListLoadingProgressBar).visibility == View.GONE })
        assertTrue(empty.findViewById<TextView>(R.id.tv_no_results).isShown)
        assertEquals("Sonuç bulunamadı", empty.findViewById<TextView>(R.id.tv_no_results).text.toString())
    }

    @Test
    fun controlsNeedUnlockAndCommentAndTheVideosStatusFollowsAddAndDelete() {
        val creator = OperatorSteps.creatorToken(server)
        val id = OperatorSteps.upload(server, creator, createdAt = yesterday)
        val main = OperatorSteps.loginHome(server)
        // Reopens the list filtered to verification status 2. It waits for either rows or the
        // no-results text, so an empty result returns as soon as it is shown.
        fun checked(): List<String> {
            OperatorSteps.openList(main, arrayListOf(1)) { putIntegerArrayList("verificationStatusIds", arrayListOf(2)) }
            AppHarness.waitFor { OperatorSteps.listedIds(main).isNotEmpty() || OperatorSteps.screen(main).requireView().findViewById<View>(R.id.tv_no_results).isShown }
            return OperatorSteps.listedIds(main)
        }
        assertEquals(emptyList<String>(), checked())

        val tab = OperatorSteps.tab(OperatorSteps.openVideo(main), 1).requireView()
        tab.findViewById<View>(R.id.audit_control_sendButton).performClick()
        // The checks run in this order: lock first, then category, then comment.
        assertEquals("Lütfen kilidi açın!", ShadowToast.getTextOfLatestToast())
        OperatorSteps.unlock(tab)
        tab.findViewById<View>(R.id.audit_control_sendButton).performClick()
        assertEquals("Lütfen bir kategori seçin!", ShadowToast.getTextOfLatestToast())
        // With the type "Kaza", a comment of only a space is refused.
        OperatorSteps.sendControl(tab, category = "Kazı Çalışması", type = "Kaza", comment = " ")
        assertEquals("Yorum yapmak zorunludur.", ShadowToast.getTextOfLatestToast())
        // With the type "Uygun", an empty comment is accepted.
        OperatorSteps.sendControl(tab, category = "Kazı Çalışması", type = "Uygun", comment = "")
        assertTrue(OperatorSteps.controlSent())
        assertEquals(listOf(id.toString()), checked())

        val again = OperatorSteps.tab(OperatorSteps.openVideo(main), 1).requireView()
        val rows = again.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(AppHarness.waitFor { rows.isShown && rows.adapter!!.itemCount == 1 })
        // Idling lets the row lay out, so findViewHolderForAdapterPosition finds a holder.
        AppHarness.idle()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete_button).performClick()
        OperatorSteps.dialog<AlertDialog>().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppHarness.waitFor { again.findViewById<TextView>(R.id.empty_message).isShown })
        // Deleting the only control takes the video back out of the checked list.
        assertEquals(emptyList<String>(), checked())
    }

    @Test
    fun dashboardFormatsTheServersWholePercentagesAndLastMonthsCounts() {
        val creator = OperatorSteps.creatorToken(server)
        // Day 10 always exists, so the uploads fall inside last month whatever its length.
        val lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(10)
        val first = OperatorSteps.upload(server, creator, createdAt = OperatorSteps.at(lastMonth))
        OperatorSteps.upload(server, creator, createdAt = OperatorSteps.at(lastMonth) + 60)
        val operator = OperatorSteps.token(server, "operator@tedsuite.local", "Operator1!")
        // Both controls go to the first upload, with types 1 and 3. One of the two videos is
        // controlled (50%) and its chips count one "Uygun Değil" and one "Kaza".
        control(operator, first, category = 1, type = 1)
        control(operator, first, category = 2, type = 3)
        val main = OperatorSteps.loginHome(server)
        val home = OperatorSteps.screen(main).requireView()
        fun text(id: Int) = home.findViewById<TextView>(id).text.toString()
        assertTrue(AppHarness.waitFor { text(R.id.tvChipNotSuitable) == "Uygun Değil: 1" })
        // String.format uses the JVM's default locale, so the expected decimal separator follows
        // the same locale as the screen's.
        assertEquals(String.format("%% %.1f", 50.0), text(R.id.tvVideoControlPercent))
        assertEquals(String.format("%% %.1f", 100.0), text(R.id.tvWorkOrderControlPercent))
        assertEquals(50, home.findViewById<ProgressBar>(R.id.circularProgressBarVideoControlStatus).progress)
        assertEquals(listOf("Uygun: 0", "Ramak Kala: 0", "Kaza: 1"), listOf(text(R.id.tvChipSuitable), text(R.id.tvChipRisky), text(R.id.tvChipAccident)))
        // The label spans day 1 to the month's last day (28 to 31) with the Turkish month name.
        assertEquals("1 - ${lastMonth.lengthOfMonth()} ${lastMonth.month.getDisplayName(TextStyle.FULL, Locale("tr"))}", text(R.id.dateOfVideoControlStatus))
    }
}
