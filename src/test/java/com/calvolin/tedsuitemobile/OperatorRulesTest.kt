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

    private val yesterday = Operator.at(LocalDate.now().minusDays(1))

    /** A control added as the app's ControlApiService sends it, under the operator's own session. */
    private fun control(token: String, videoId: Int, category: Int, type: Int) =
        Operator.post(server, "request/isg-control", mapOf("video_item_id" to videoId, "IsgControlForm" to
            mapOf("category_id" to category, "isg_category_type" to type, "video_control_status" to 1, "comment" to "Eksik")), token)
            .also { assertEquals("OK", it["message"].asString) }

    @Test
    fun filterSendsEveryChosenFieldAndTheServerAnswersWithTheMatch() {
        val creator = Operator.creatorToken(server)
        val match = Operator.upload(server, creator, channelId = 1, createdAt = yesterday, categories = listOf(2 to "Elektrik Güvenliği"))
        Operator.upload(server, creator, channelId = 2, createdAt = yesterday, categories = listOf(2 to "Elektrik Güvenliği"))
        Operator.upload(server, creator, channelId = 1, createdAt = yesterday, categories = listOf(1 to "Yüksekte Çalışma"))
        control(Operator.token(server, "operator@tedsuite.local", "Operator1!"), match, category = 2, type = 1)
        val main = Operator.loginHome(server)
        Operator.nav(main).navigate(R.id.controlFilterFragment)
        AppHarness.waitFor { Operator.screen(main).javaClass.simpleName == "ControlFilterFragment" && Operator.screen(main).isResumed }
        val filter = Operator.screen(main).requireView()
        filter.findViewById<View>(R.id.etStartDate).performClick()
        val start = LocalDate.now().minusDays(3)
        Operator.dialog<AlertDialog>().apply {
            findViewById<DatePicker>(R.id.datePicker).updateDate(start.year, start.monthValue - 1, start.dayOfMonth)
            getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        }
        Operator.pick(filter, R.id.controlLayout, "Saha Ekibi A", "Saha Ekibi B")
        Operator.pick(filter, R.id.categoryLayout, "Elektrik Güvenliği")
        Operator.pick(filter, R.id.suitabilityLayout, "Uygun Değil")
        Operator.pick(filter, R.id.VerificationStatusSelectionLayout, "Kontrol Edildi")
        Operator.pick(filter, R.id.videoTypeSelectionLayout, "Çevrimdışı")
        Operator.pick(filter, R.id.firmSelectionLayout, "Anadolu Enerji A.Ş.")
        filter.findViewById<EditText>(R.id.etUsername).setText("Ali")
        filter.findViewById<EditText>(R.id.etTerminalName).setText("TRM-001")
        val end = filter.findViewById<EditText>(R.id.etEndDate).text.toString()
        Operator.clickText(main.window.decorView, "Ara")
        assertTrue(AppHarness.waitFor { Operator.listedIds(main).isNotEmpty() })
        assertEquals(listOf(match.toString()), Operator.listedIds(main))
        val sent = JsonParser.parseString(server.videoSearches().last()).asJsonObject
        assertEquals(JsonParser.parseString("""{"channel":[1,2],"isg_categories":[2],"isg_category_type":[1],
            "dateRangePicker":"$start 00:00:00 - $end","page":0,"userName":"Ali","name":"TRM-001","work_order_no":"","id":"",
            "video_verification_status":"2","type":"1"}"""), sent)
    }

    @Test
    fun pagingStopsAtTheLastPageAndAnEmptyResultSaysSo() {
        val creator = Operator.creatorToken(server)
        repeat(11) { Operator.upload(server, creator, createdAt = yesterday - it) }
        val main = Operator.loginHome(server)
        Operator.openList(main, channelIds = arrayListOf(1))
        val list = Operator.screen(main).requireView().findViewById<RecyclerView>(R.id.recycler_view_video_list)
        assertTrue(AppHarness.waitFor { list.adapter!!.itemCount >= 10 })
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(AppHarness.waitFor { list.adapter!!.itemCount == 11 })
        list.scrollToPosition(0)
        AppHarness.idle()
        list.scrollToPosition(10)
        AppHarness.waitFor(2_000) { false }
        assertEquals(listOf(0, 1), server.videoSearches().map { JsonParser.parseString(it).asJsonObject["page"].asInt })

        Operator.openList(main, channelIds = arrayListOf(3))
        val empty = Operator.screen(main).requireView()
        assertTrue(AppHarness.waitFor { empty.findViewById<ProgressBar>(R.id.videoListLoadingProgressBar).visibility == View.GONE })
        assertTrue(empty.findViewById<TextView>(R.id.tv_no_results).isShown)
        assertEquals("Sonuç bulunamadı", empty.findViewById<TextView>(R.id.tv_no_results).text.toString())
    }

    @Test
    fun controlsNeedUnlockAndCommentAndTheVideosStatusFollowsAddAndDelete() {
        val creator = Operator.creatorToken(server)
        val id = Operator.upload(server, creator, createdAt = yesterday)
        val main = Operator.loginHome(server)
        fun checked(): List<String> {
            Operator.openList(main, arrayListOf(1)) { putIntegerArrayList("verificationStatusIds", arrayListOf(2)) }
            AppHarness.waitFor { Operator.listedIds(main).isNotEmpty() || Operator.screen(main).requireView().findViewById<View>(R.id.tv_no_results).isShown }
            return Operator.listedIds(main)
        }
        assertEquals(emptyList<String>(), checked())

        val tab = Operator.tab(Operator.openVideo(main), 1).requireView()
        tab.findViewById<View>(R.id.audit_control_sendButton).performClick()
        assertEquals("Lütfen kilidi açın!", ShadowToast.getTextOfLatestToast())
        Operator.unlock(tab)
        tab.findViewById<View>(R.id.audit_control_sendButton).performClick()
        assertEquals("Lütfen bir kategori seçin!", ShadowToast.getTextOfLatestToast())
        Operator.sendControl(tab, category = "Kazı Çalışması", type = "Kaza", comment = " ")
        assertEquals("Yorum yapmak zorunludur.", ShadowToast.getTextOfLatestToast())
        Operator.sendControl(tab, category = "Kazı Çalışması", type = "Uygun", comment = "")
        assertTrue(Operator.controlSent())
        assertEquals(listOf(id.toString()), checked())

        val again = Operator.tab(Operator.openVideo(main), 1).requireView()
        val rows = again.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(AppHarness.waitFor { rows.isShown && rows.adapter!!.itemCount == 1 })
        AppHarness.idle()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.delete_button).performClick()
        Operator.dialog<AlertDialog>().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(AppHarness.waitFor { again.findViewById<TextView>(R.id.empty_message).isShown })
        assertEquals(emptyList<String>(), checked())
    }

    @Test
    fun dashboardFormatsTheServersWholePercentagesAndLastMonthsCounts() {
        val creator = Operator.creatorToken(server)
        val lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(10)
        val first = Operator.upload(server, creator, createdAt = Operator.at(lastMonth))
        Operator.upload(server, creator, createdAt = Operator.at(lastMonth) + 60)
        val operator = Operator.token(server, "operator@tedsuite.local", "Operator1!")
        control(operator, first, category = 1, type = 1)
        control(operator, first, category = 2, type = 3)
        val main = Operator.loginHome(server)
        val home = Operator.screen(main).requireView()
        fun text(id: Int) = home.findViewById<TextView>(id).text.toString()
        assertTrue(AppHarness.waitFor { text(R.id.tvChipNotSuitable) == "Uygun Değil: 1" })
        assertEquals(String.format("%% %.1f", 50.0), text(R.id.tvVideoControlPercent))
        assertEquals(String.format("%% %.1f", 100.0), text(R.id.tvWorkOrderControlPercent))
        assertEquals(50, home.findViewById<ProgressBar>(R.id.circularProgressBarVideoControlStatus).progress)
        assertEquals(listOf("Uygun: 0", "Ramak Kala: 0", "Kaza: 1"), listOf(text(R.id.tvChipSuitable), text(R.id.tvChipRisky), text(R.id.tvChipAccident)))
        assertEquals("1 - ${lastMonth.lengthOfMonth()} ${lastMonth.month.getDisplayName(TextStyle.FULL, Locale("tr"))}", text(R.id.dateOfVideoControlStatus))
    }
}
