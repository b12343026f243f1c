package com.calvolin.tedsuitemobile

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import backendstub.BackendServer
import com.calvolin.tedsuitemobile.ProfileSteps.findDialog
import com.calvolin.tedsuitemobile.ProfileSteps.pressProfileButton
import com.calvolin.tedsuitemobile.ProfileSteps.signIn
import com.calvolin.tedsuitemobile.ProfileSteps.waitDialog
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.activities.SplashActivity
import com.calvolin.tedsuitemobile.presentation.components.CustomEditText
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthActivity
import com.google.android.material.navigation.NavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

/** Profile and app-wide jobs, each from the launcher intent against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    private val server = AppHarness.startBackend()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /** J34: the profile shows the signed-in person and its buttons lead on. */
    @Test
    fun j34ProfileShowsUserAndItsButtonsNavigate() {
        val main = signIn(server, "creator@tedsuite.local", "Creator1!")
        openFromDrawer(main, R.id.userProfileFragment)
        val texts = AppHarness.visibleTexts(main.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Ali Yılmaz", "Normal Kullanıcı", "creator@tedsuite.local")))
        assertEquals(6, main.findViewById<RecyclerView>(R.id.recv_home_profile_buttons).adapter!!.itemCount)
        pressProfileButton(main, "Şifreni Değiştir")
        assertTrue(AppHarness.waitFor { AppHarness.nav(main).currentDestination?.id == R.id.changePasswordFragment })
    }

    /** J38: the drawer header's theme button stores dark mode and restarts; the start applies it. */
    @Test
    fun j38ThemeToggleIsStoredAndAppliedOnRestart() {
        try {
            val main = signIn(server, "creator@tedsuite.local", "Creator1!")
            forgetActivitiesForNightMode()
            main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.btnThemeToggle).performClick()
            assertTrue(app.getSharedPreferences("ThemePref", 0).getBoolean("dark_mode", false))
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            val restart = generateSequence { shadowOf(main).nextStartedActivity }.last()
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // A cold start: night mode is back at its default until SplashActivity applies the stored choice.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            assertTrue(AppHarness.launch(restart).get() is SplashActivity)
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        } finally {
            forgetActivitiesForNightMode()
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    /** J37: the about screen shows the installed version and the server's latest one. */
    @Test
    fun j37AboutShowsInstalledAndLatestVersion() {
        server.setLatestVersion("0.9.8")
        val main = signIn(server, "creator@tedsuite.local", "Creator1!")
        openFromDrawer(main, R.id.userProfileFragment)
        pressProfileButton(main, "Durum Bilgi Ekranı")
        assertTrue(AppHarness.waitFor { AppHarness.nav(main).currentDestination?.id == R.id.aboutAppFragment })
        assertTrue(AppHarness.waitFor { valueOf(main, R.id.tvContentUpToDateAppInfo) == "0.9.8" })
        assertEquals("0.9.8", valueOf(main, R.id.tvContentAppInfo))
        assertEquals("Yerel Sunucu", valueOf(main, R.id.tvContentServerInfo))
        assertNull(findDialog(main, "ForceUpdateDialog"))
    }

    /** J14: a newer version on the server forces the update; the APK is downloaded and offered for install. */
    @Test
    fun j14NewerVersionForcesUpdateDownloadAndInstallOffer() {
        server.setLatestVersion("0.9.10")
        val main = signIn(server, "creator@tedsuite.local", "Creator1!")
        val dialog = waitDialog(main, "ForceUpdateDialog")
        dialog.requireView().findViewById<View>(R.id.btnPositive).performClick()
        AppHarness.idle()
        // Robolectric's DownloadManager records the request; the test does what the system service would.
        val dm = app.getSystemService(DownloadManager::class.java)
        val id = dm.query(DownloadManager.Query()).use { c -> assertTrue(c.moveToFirst()); c.getLong(c.getColumnIndexOrThrow(DownloadManager.COLUMN_ID)) }
        val request = shadowOf(shadowOf(dm).getRequest(id))
        assertEquals(server.baseUrl() + "request/download-new-version", request.uri.toString())
        val conn = URL(request.uri.toString()).openConnection() as HttpURLConnection
        request.requestHeaders.forEach { conn.setRequestProperty(it.first, it.second) }
        val apk = File(request.destination.path!!).apply { parentFile?.mkdirs() }
        apk.writeBytes(conn.inputStream.readBytes())
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        AppHarness.idle()
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The installer gets the downloaded file through the app's FileProvider.
        assertEquals("content://${app.packageName}.provider/downloads/${apk.name}", install.data.toString())
        assertTrue(apk.length() > 0)
    }

    /** J36: the KVKK text is fetched from the server and handed to the PDF viewer. */
    @Test
    fun j36KvkkPreviewFetchesThePdf() {
        val main = signIn(server, "creator@tedsuite.local", "Creator1!")
        openFromDrawer(main, R.id.userProfileFragment)
        val pdf = File(app.filesDir, "KVKK/kvkk.pdf")
        // PdfRendererView's android.graphics.pdf.PdfRenderer needs Android's native file descriptors, which the JVM
        // host lacks: its failure, once the fetched file is handed to it, is the only one let through.
        val viewer = runCatching {
            pressProfileButton(main, "KVKK Metni Görüntüle")
            AppHarness.waitFor { pdf.length() > 0 }
        }.exceptionOrNull()
        assertTrue("$viewer", viewer == null || viewer.stackTrace.any { it.className == "com.rajat.pdfviewer.PdfRendererView" })
        assertEquals(R.id.kvkkPreviewFragment, AppHarness.nav(main).currentDestination?.id)
        assertEquals("%PDF", String(pdf.readBytes().copyOf(4)))
        assertEquals(View.GONE, main.findViewById<View>(R.id.tvError).visibility)
    }

    /** J35: change the password (show icons reveal each field), get signed out, sign in with the new one. */
    @Test
    fun j35ChangePasswordThenSignInWithTheNewOne() {
        val main = signIn(server, "creator@tedsuite.local", "Creator1!")
        openFromDrawer(main, R.id.userProfileFragment)
        pressProfileButton(main, "Şifreni Değiştir")
        assertTrue(AppHarness.waitFor { AppHarness.nav(main).currentDestination?.id == R.id.changePasswordFragment })
        fun type(id: Int, text: String) = main.findViewById<CustomEditText>(id).editText.setText(text)
        type(R.id.currentPwInputField, "Creator1!")
        type(R.id.newPwInputField, "Yeni2024!")
        type(R.id.newPwConfirmInputField, "Yeni2024!")
        for (id in listOf(R.id.currentPwInputField, R.id.newPwInputField, R.id.newPwConfirmInputField)) AppHarness.assertShowToggles(main.findViewById(id))
        main.findViewById<View>(R.id.changePwBtn).performClick()
        val done = waitDialog(main, "PwChangeSuccessDialog")
        done.requireView().findViewById<View>(R.id.btnSingle).performClick()
        val auth = followTo<AuthActivity>(main)
        assertNull((main as MainActivity).tokenManager.getToken())
        val again = AppHarness.login(auth, server, "creator@tedsuite.local", "Yeni2024!")
        assertTrue("$again", again is MainActivity)
    }

    /** J12: drawer footer logout asks, signs out at the server and locally, and returns to the login. */
    @Test
    fun j12LogoutFromDrawerFooter() {
        val main = signIn(server, "creator@tedsuite.local", "Creator1!") as MainActivity
        main.findViewById<View>(R.id.btnLogoutFooter).performClick()
        val ask = waitDialog(main, "LogoutDialog")
        assertEquals("Çıkış yapmak istediğinize emin misiniz?", ask.requireView().findViewById<TextView>(R.id.tvContent).text)
        ask.requireView().findViewById<View>(R.id.btnPositive).performClick()
        followTo<AuthActivity>(main)
        assertNull(main.tokenManager.getToken())
        // POST /user/logout went out and was answered (it races the token clean-up; see the report).
        assertTrue(AppHarness.waitFor { main.logoutViewModel.logoutState.value?.isSuccess == true })
    }

    /** J11: a 401 on a request that carried the token ends the session with the code's dialog. */
    @Test
    fun j11SessionEndedElsewhereShowsDialogAndSignsOut() {
        val main = signIn(server, "creator@tedsuite.local", "Creator1!") as MainActivity
        // The session ends at the server (signed out elsewhere); the app's next request carries the old token.
        assertEquals(200, call("POST", "user/logout", main.tokenManager.getToken()!!))
        openFromDrawer(main, R.id.kvkkPreviewFragment)
        val dialog = waitDialog(main, "LogoutDialog")
        assertEquals("Oturum Sonlandırıldı", dialog.requireView().findViewById<TextView>(R.id.tvHeader).text)
        dialog.requireView().findViewById<View>(R.id.btnSingle).performClick()
        followTo<AuthActivity>(main)
        assertNull(main.tokenManager.getToken())
    }

    /** J43: the debug page is reached from the profile and hides itself in this build. */
    @Test
    fun j43DebugPageHidesItself() {
        val main = signIn(server, "creator@tedsuite.local", "Creator1!")
        openFromDrawer(main, R.id.userProfileFragment)
        pressProfileButton(main, "Debug Page")
        assertTrue(AppHarness.waitFor { AppHarness.nav(main).currentDestination?.id == R.id.debugFragment })
        val debug = navHost(main).childFragmentManager.primaryNavigationFragment!!
        assertEquals(View.GONE, debug.requireView().visibility)
    }

    /** J13: an admin gets the blocking dialog; its button closes the app. */
    @Test
    fun j13AdminIsBlocked() = assertBlocked("admin@tedsuite.local", "Admin123!", "AdminBlockDialog", "Erişim Reddedildi")

    /** J13: an operator gets the blocking dialog as well; its button closes the app. */
    @Test
    fun j13OperatorIsBlocked() = assertBlocked("operator@tedsuite.local", "Operator1!", "OperatorBlockDialog", "Operatör Erişimi Engellendi")

    private fun assertBlocked(email: String, password: String, tag: String, header: String) {
        val main = signIn(server, email, password)
        val dialog = waitDialog(main, tag)
        assertEquals(header, dialog.requireView().findViewById<TextView>(R.id.tvHeader).text)
        assertTrue(!dialog.isCancelable)
        dialog.requireView().findViewById<View>(R.id.btnSingle).performClick()
        assertTrue(main.isFinishing)
    }

    // ---- helpers: the person's taps, the screens they reach ----

    private fun navHost(a: Activity) =
        (a as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun openFromDrawer(a: Activity, itemId: Int) {
        a.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(itemId, 0)
        assertTrue(AppHarness.waitFor { AppHarness.nav(a).currentDestination?.id == itemId })
    }

    private fun valueOf(a: Activity, id: Int): String? =
        AppHarness.visibleTexts(a.findViewById(id)).lastOrNull()

    private inline fun <reified T : Activity> followTo(from: Activity): T {
        var next: Activity? = null
        AppHarness.waitFor(15_000) { next = launchLastStarted(from); next != null }
        assertTrue("started $next", next is T)
        return next as T
    }

    /**
     * Robolectric never destroys finished activities, nor those of earlier tests in this JVM, while Android would
     * have (the restart clears the task); AppCompat would recreate them all on a night-mode change.
     */
    private fun forgetActivitiesForNightMode() =
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .get(null) as MutableCollection<*>).clear()

    /** Launches the activity that [from] (or else the application) started last. */
    private fun launchLastStarted(from: Activity): Activity? {
        fun last(queue: () -> Intent?): Intent? { var i: Intent? = null; while (true) i = queue() ?: return i }
        val intent = last { shadowOf(from).nextStartedActivity } ?: last { shadowOf(app).nextStartedActivity }
        return intent?.let { AppHarness.launch(it).get() }
    }

    /** A request at the backend with the given session token, as any client would send it. */
    private fun call(method: String, path: String, token: String): Int {
        val conn = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        conn.requestMethod = method
        conn.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(token.toByteArray()))
        if (method == "POST") {
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json")
            conn.outputStream.use { it.write("{}".toByteArray()) }
        }
        return conn.responseCode
    }
}

/** The person's steps that the profile jobs and their rules share. */
internal object ProfileSteps {
    fun signIn(server: BackendServer, email: String, password: String): Activity {
        val main = AppHarness.login(AppHarness.startToLogin(), server, email, password)
        assertTrue("login led to $main", main is MainActivity)
        AppHarness.waitFor(3_000) { false }
        return main!!
    }

    /** Scrolls the profile's button list as the person would until [label] shows, and taps it. */
    fun pressProfileButton(a: Activity, label: String) {
        val list = a.findViewById<RecyclerView>(R.id.recv_home_profile_buttons)
        AppHarness.waitFor { list.childCount > 0 }
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { pos ->
            list.scrollToPosition(pos)
            AppHarness.idle(1)
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { label in AppHarness.visibleTexts(it) }
        }
        row.performClick()
        AppHarness.idle()
    }

    fun findDialog(a: Activity, tag: String): TsmBasicDialog? {
        fun search(fm: FragmentManager): TsmBasicDialog? =
            (fm.findFragmentByTag(tag) as? TsmBasicDialog)?.takeIf { it.isAdded }
                ?: fm.fragments.firstNotNullOfOrNull { f: Fragment -> search(f.childFragmentManager) }
        return search((a as FragmentActivity).supportFragmentManager)
    }

    fun waitDialog(a: Activity, tag: String): TsmBasicDialog {
        AppHarness.waitFor(15_000) { findDialog(a, tag) != null }
        return findDialog(a, tag) ?: throw AssertionError("no dialog $tag")
    }
}
