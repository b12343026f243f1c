package com.calvolin.tedsuitemobile

import android.app.Activity
import android.os.Looper
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.calvolin.tedsuitemobile.data.local.CustomEnvironmentManager
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.components.CustomEditText
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowProcess
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.Permission
import java.time.Duration
import java.util.Base64

/** Sign-in jobs (jobs.md §2.2), each from the launcher intent against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInJobsTest {
    private val server = AppHarness.startBackend()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /** J1: the first start after install/update wipes the theme choice, the server settings and the caches, then applies light mode. */
    @Test
    fun j1FirstStartWipesThemeAndCaches() {
        app.getSharedPreferences("app_state", 0).edit().putBoolean("first_run_after_update", true).commit()
        app.getSharedPreferences("ThemePref", 0).edit().putBoolean("dark_mode", true).commit()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        val stale = File(app.cacheDir, "stale.bin").apply { writeText("x") }
        AppHarness.startToLogin()
        assertFalse(app.getSharedPreferences("ThemePref", 0).getBoolean("dark_mode", true))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertFalse(stale.exists())
        assertFalse(app.getSharedPreferences("app_state", 0).getBoolean("first_run_after_update", true))
        // The stand-in selected before the start is gone: the server is the default, as on a fresh install.
        assertEquals("Varsayılan Sunucu", CustomEnvironmentManager.getSelectedEnvironment(app)!!.name)
    }

    /** J2: the gate asks for the battery exemption (settings screen), then the runtime permissions, then shows "Giriş Yap" → AuthActivity. */
    @Test
    fun j2PermissionGateAsksThenOpensLogin() {
        val splash = AppHarness.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val gateController = AppHarness.followStarted(splash.get())!!
        val gate = gateController.get() as FragmentActivity
        assertTrue(AppHarness.waitFor { dialog(gate, "Pil Optimizasyonu") != null })
        dialog(gate, "Pil Optimizasyonu")!!.requireView().findViewById<View>(R.id.btnSingle).performClick()
        val settings = shadowOf(gate).nextStartedActivityForResult
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, settings.intent.action)
        // The person allows it in the settings screen and comes back.
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        shadowOf(gate).receiveResult(settings.intent, Activity.RESULT_OK, null)
        gateController.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))   // the gate re-checks 200 ms after coming back
        assertTrue(AppHarness.waitFor { shadowOf(gate).lastRequestedPermission != null })
        val asked = shadowOf(gate).lastRequestedPermission
        assertTrue(asked.requestedPermissions.toList().containsAll(listOf(android.Manifest.permission.CAMERA, android.Manifest.permission.ACCESS_FINE_LOCATION)))
        // The person grants them in the system dialog.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        gate.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        val login = gate.findViewById<View>(R.id.btnLogin)
        assertTrue(AppHarness.waitFor { login.isShown })
        login.performClick()
        assertEquals(AuthActivity::class.java.name, shadowOf(gate).nextStartedActivity.component!!.className)
    }

    /**
     * J4 + J3 tail: right e-mail, password and captcha → status ACTIVE, KVKK approved → full name → MainActivity.
     * The password's show icon reveals it; "remember me" keeps the e-mail for the start after a logout, until unticked.
     */
    @Test
    fun j4LoginWithRightPasswordOpensMain() {
        val auth = AppHarness.startToLogin()
        AppHarness.assertShowToggles(auth.findViewById(R.id.passwordInputField))
        AppHarness.pressIcon(auth.findViewById(R.id.emailInputField))
        val main = AppHarness.login(auth, server, "creator@tedsuite.local", "Creator1!")
        assertTrue(main is MainActivity)
        assertEquals("Ali Yılmaz", (auth as AuthActivity).tokenManager.getUserName())
        main!!.findViewById<View>(R.id.btnLogoutFooter).performClick()
        ProfileSteps.waitDialog(main, "LogoutDialog").requireView().findViewById<View>(R.id.btnPositive).performClick()
        assertTrue(AppHarness.waitFor { auth.tokenManager.getToken() == null })
        for (remembered in listOf(true, false)) {
            val email = AppHarness.startToLogin().findViewById<CustomEditText>(R.id.emailInputField)
            assertEquals(if (remembered) "creator@tedsuite.local" else "", email.text)
            assertEquals(remembered, email.findViewById<View>(R.id.ivIcon).isSelected)
            if (remembered) AppHarness.pressIcon(email)
        }
    }

    /** J4 errors: a wrong password and a wrong captcha each show the server's message, and a new captcha is fetched. */
    @Test
    fun j4WrongPasswordOrCaptchaShowsServerMessageAndNewCaptcha() {
        val auth = AppHarness.startToLogin()
        val cases = listOf(
            Triple("Yanlis1!", null, "E-posta adresi veya şifre hatalı."),
            Triple("Creator1!", "1", "Doğrulama kodu hatalı."),
        )
        for ((password, captcha, message) in cases) {
            assertTrue(AppHarness.waitFor { server.lastCaptchaCode() != null })
            val shown = server.lastCaptchaCode()
            submit(auth, "creator@tedsuite.local", password, captcha)
            assertTrue(message, AppHarness.waitFor { dialog(auth, "Bilgilendirme")?.getUiModelOrNull()?.contentText == message })
            // The attempt used up the old captcha; a new one is fetched for a new id.
            assertTrue(AppHarness.waitFor { server.lastCaptchaCode().let { it != null && it != shown } })
            dialog(auth, "Bilgilendirme")!!.dismissAllowingStateLoss()
        }
        assertNull(AppHarness.followStarted(auth))
    }

    /** J5: list, add (URL must start with http), delete (not asset/selected ones), select → confirm → saved → process killed. */
    @Test
    fun j5EnvironmentsListAddDeleteAndSelectRestart() {
        val auth = AppHarness.startToLogin()
        val login = current(auth)
        login.requireView().findViewById<View>(R.id.btnAddEnvironment).performClick()
        AppHarness.idle()
        val manage = login.parentFragmentManager.findFragmentByTag("ManageEnvDialog")!!
        val list = manage.requireView().findViewById<RecyclerView>(R.id.rvEnvironments)
        val before = CustomEnvironmentManager.getAllEnvironments(app)
        assertEquals(before.size, list.adapter!!.itemCount)

        fun add(name: String, url: String) {
            type(manage.requireView(), R.id.editEnvName, name)
            type(manage.requireView(), R.id.editEnvUrl, url)
            manage.requireView().findViewById<View>(R.id.btnAddEnv).performClick()
            AppHarness.idle()
        }
        add("FTP", "ftp://127.0.0.1/")
        assertEquals(before.size, list.adapter!!.itemCount)
        add("Silinecek", "http://127.0.0.2:1/")
        add("Test Sunucusu", "http://127.0.0.3:1/")
        assertEquals(before.size + 2, list.adapter!!.itemCount)

        // The asset row can't be deleted; a user row can.
        assertFalse(deleteButton(list, 0).isEnabled)
        deleteButton(list, before.size).performClick()
        AppHarness.idle()
        assertEquals(before.size + 1, list.adapter!!.itemCount)
        assertEquals(listOf("Test Sunucusu"), CustomEnvironmentManager.getAllEnvironments(app).filter { !it.fromAssets }.map { it.name })

        manage.requireView().findViewById<View>(R.id.btnClose).performClick()
        AppHarness.idle()
        login.requireView().findViewById<View>(R.id.btnChangeEnvironment).performClick()
        AppHarness.idle()
        val picker = ShadowAlertDialog.getLatestAlertDialog()!!
        val rows = picker.findViewById<RecyclerView>(R.id.rvDialogItems)
        AppHarness.waitFor { rows.childCount == before.size + 1 }
        rows.getChildAt(before.size).performClick()
        AppHarness.idle()
        val confirm = login.parentFragmentManager.findFragmentByTag("ChangeEnvDialog") as TsmBasicDialog
        assertEquals("Sunucu Değiştirilecek", confirm.getUiModelOrNull()!!.headerText)
        assertTrue(exitBlocked { confirm.requireView().findViewById<View>(R.id.btnPositive).performClick() })
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertEquals("http://127.0.0.3:1/", CustomEnvironmentManager.getSelectedEnvironment(app)!!.baseUrl)
    }

    /** J6: the QR button opens the scanner screen; back returns to a new login screen, whose QR button works again. */
    @Test
    fun j6QrScannerOpensAndReturns() {
        val auth = AppHarness.startToLogin() as FragmentActivity
        repeat(2) {
            current(auth).requireView().findViewById<View>(R.id.btnQRLogin).performClick()
            assertTrue(AppHarness.waitFor { AppHarness.nav(auth).currentDestination?.id == R.id.QRScannerFragment })
            assertNotNull(current(auth).requireView().findViewById<View>(R.id.previewView))
            auth.onBackPressedDispatcher.onBackPressed()
            assertTrue(AppHarness.waitFor { AppHarness.nav(auth).currentDestination?.id == R.id.loginFragment })
        }
    }

    /** J7: active user without KVKK consent → KVKK screen with the PDF → scroll to the end, tick, confirm → MainActivity. */
    @Test
    fun j7KvkkConsentLeadsToMain() {
        val auth = AppHarness.startToLogin()
        submit(auth, "kvkk@tedsuite.local", "Onay1234!")
        assertTrue(waitPastPdfRenderer { AppHarness.nav(auth).currentDestination?.id == R.id.KVKKFragment })
        val kvkk = current(auth).requireView()
        assertTrue(waitPastPdfRenderer { File(app.cacheDir, "kvkk.pdf").length() > 0 })
        val checkbox = kvkk.findViewById<android.widget.CheckBox>(R.id.kvkk_checkbox)
        assertFalse(checkbox.isEnabled)
        // No pages are drawn here, so the text can't be scrolled: the container reports a scroll at its end instead.
        ReflectionHelpers.callInstanceMethod<Any>(kvkk.findViewById<View>(R.id.pdf_scroll_container).viewTreeObserver, "dispatchOnScrollChanged")
        assertTrue(waitPastPdfRenderer { checkbox.isEnabled })
        checkbox.isChecked = true
        kvkk.findViewById<View>(R.id.kvkk_confirm_button).performClick()
        var main: Activity? = null
        assertTrue(AppHarness.waitFor(15_000) { main = AppHarness.followStarted(auth)?.get(); main != null })
        assertTrue(main is MainActivity)
    }

    /** J8: first sign-up → set-password screen → temporary + new password → success → login; the new password then signs in. Each password field's show icon reveals it. */
    @Test
    fun j8FirstSignUpSetsPassword() {
        val auth = AppHarness.startToLogin()
        submit(auth, "yeni@tedsuite.local", "Gecici1!")
        assertTrue(AppHarness.waitFor { AppHarness.nav(auth).currentDestination?.id == R.id.otpSetPwFragment })
        val screen = current(auth).requireView()
        type(screen, R.id.currentPwInputField, "Gecici1!")
        type(screen, R.id.newPwInputField, "Yeni1234!Abcde")   // 14 characters: within "maksimum 15"
        type(screen, R.id.newPwConfirmInputField, "Yeni1234!Abcde")
        for (id in listOf(R.id.currentPwInputField, R.id.newPwInputField, R.id.newPwConfirmInputField)) AppHarness.assertShowToggles(screen.findViewById(id))
        screen.findViewById<View>(R.id.changePwBtn).performClick()
        assertTrue(AppHarness.waitFor { dialog(auth, "Şifre Başarıyla Değiştirildi") != null })
        dialog(auth, "Şifre Başarıyla Değiştirildi")!!.requireView().findViewById<View>(R.id.btnSingle).performClick()
        assertTrue(AppHarness.waitFor { AppHarness.nav(auth).currentDestination?.id == R.id.loginFragment })
        // The fresh login screen fetched a new captcha (the old one was used up by the first login).
        submit(auth, "yeni@tedsuite.local", "Yeni1234!Abcde")
        // Now ACTIVE, KVKK not yet approved.
        assertTrue(waitPastPdfRenderer { AppHarness.nav(auth).currentDestination?.id == R.id.KVKKFragment })
    }

    /** J9 + J10: "Şifremi Unuttum" with the typed e-mail → code → new password (show icons reveal it) → login screen → login with it. */
    @Test
    fun j9j10ForgotPasswordResetThenLogin() {
        val auth = AppHarness.startToLogin()
        assertTrue(AppHarness.waitFor { server.lastCaptchaCode() != null })
        val oldCaptcha = server.lastCaptchaCode()
        type(current(auth).requireView(), R.id.emailInputField, "creator@tedsuite.local")
        current(auth).requireView().findViewById<View>(R.id.tv_signUp_p2).performClick()
        assertTrue(AppHarness.waitFor { AppHarness.nav(auth).currentDestination?.id == R.id.authGetPasswordFragment })
        current(auth).requireView().findViewById<View>(R.id.authGetPwBtn).performClick()
        assertTrue(AppHarness.waitFor { AppHarness.nav(auth).currentDestination?.id == R.id.authGetPasswordSentFragment })
        val code = server.lastResetCode("creator@tedsuite.local")!!
        val sent = current(auth).requireView()
        type(sent, R.id.tokenInputField, code)
        type(sent, R.id.newPwInputField, "Sifre123!")
        type(sent, R.id.newPwConfirmInputField, "Sifre123!")
        for (id in listOf(R.id.newPwInputField, R.id.newPwConfirmInputField)) AppHarness.assertShowToggles(sent.findViewById(id))
        sent.findViewById<View>(R.id.sendNewCredentialsBtn).performClick()
        assertTrue(AppHarness.waitFor { AppHarness.nav(auth).currentDestination?.id == R.id.loginFragment })
        assertNull(server.lastResetCode("creator@tedsuite.local"))
        // The reset screen's way back made a new login screen; asking for a code from it works again.
        current(auth).requireView().findViewById<View>(R.id.tv_signUp_p2).performClick()
        assertTrue(AppHarness.waitFor { AppHarness.nav(auth).currentDestination?.id == R.id.authGetPasswordFragment })
        (auth as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(AppHarness.waitFor { AppHarness.nav(auth).currentDestination?.id == R.id.loginFragment })
        assertTrue(AppHarness.waitFor { server.lastCaptchaCode() != oldCaptcha })
        assertTrue(AppHarness.login(auth, server, "creator@tedsuite.local", "Sifre123!") is MainActivity)
    }

    /** J3: cold start with a stored token the server accepts (health-check 200) → straight to MainActivity. */
    @Test
    fun j3ColdStartWithValidTokenOpensMain() {
        AppHarness.login(AppHarness.startToLogin(), server, "creator@tedsuite.local", "Creator1!")!!
        val again = AppHarness.startToLogin()
        assertTrue(again.javaClass.name, again is MainActivity)
    }

    /** J3: cold start with a revoked token → "Oturum Süresi Doldu", token cleared, login screen works again. */
    @Test
    fun j3ColdStartWithRevokedTokenShowsSessionExpired() {
        val first = AppHarness.startToLogin() as AuthActivity
        AppHarness.login(first, server, "creator@tedsuite.local", "Creator1!")!!
        revoke(first.tokenManager.getToken()!!)
        val auth = AppHarness.startToLogin() as AuthActivity
        assertTrue(AppHarness.waitFor { dialog(auth, "Oturum Süresi Doldu") != null })
        assertNull(auth.tokenManager.getToken())
        dialog(auth, "Oturum Süresi Doldu")!!.requireView().findViewById<View>(R.id.btnSingle).performClick()
        assertTrue(AppHarness.waitFor { AppHarness.nav(auth).currentDestination?.id == R.id.loginFragment })
        assertTrue(AppHarness.login(auth, server, "creator@tedsuite.local", "Creator1!") is MainActivity)
    }

    /** J13: an admin reaches MainActivity only to meet the blocking "Erişim Reddedildi" dialog. */
    @Test
    fun j13AdminIsBlockedInMain() {
        val main = AppHarness.login(AppHarness.startToLogin(), server, "admin@tedsuite.local", "Admin123!")
        assertTrue(main is MainActivity)
        assertTrue(AppHarness.waitFor { dialog(main!!, "Erişim Reddedildi")?.isCancelable == false })
    }

    // ------------------------------------------------------------------ helpers

    private fun current(a: Activity): Fragment =
        (a as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.last { it.isAdded && it.view != null && it !is androidx.fragment.app.DialogFragment }

    private fun type(root: View, id: Int, text: String) {
        root.findViewById<CustomEditText>(id).editText.setText(text)
        AppHarness.idle(1)
    }

    /** Types into the login screen (by default the digits of the captcha shown) and presses "Giriş Yap", without waiting for what follows. */
    private fun submit(auth: Activity, email: String, password: String, captcha: String? = null) {
        assertTrue(AppHarness.waitFor { server.lastCaptchaCode() != null })
        val root = current(auth).requireView()
        type(root, R.id.emailInputField, email)
        type(root, R.id.passwordInputField, password)
        type(root, R.id.captchaInputField, captcha ?: server.lastCaptchaCode().toString())
        root.findViewById<View>(R.id.btnLogin).performClick()
    }

    /** The showing TsmBasicDialog with [header], in any fragment manager of [a]. */
    private fun dialog(a: Activity, header: String): TsmBasicDialog? {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all((a as FragmentActivity).supportFragmentManager).filterIsInstance<TsmBasicDialog>()
            .firstOrNull { it.dialog?.isShowing == true && it.getUiModelOrNull()?.headerText == header }
    }

    /**
     * Robolectric has no PDF engine: the KVKK screen's PdfRendererView.initWithFile throws on the main looper
     * (android.graphics.pdf.PdfRenderer can't open the file here). The rest of the job runs on.
     */
    private fun waitPastPdfRenderer(condition: () -> Boolean): Boolean {
        repeat(3) {
            try {
                return AppHarness.waitFor(condition = condition)
            } catch (e: Throwable) {
                if (e.stackTrace.none { it.className.startsWith("com.rajat.pdfviewer.") }) throw e
            }
        }
        return condition()
    }

    private fun deleteButton(list: RecyclerView, position: Int): View {
        AppHarness.waitFor { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.btnDelete)
    }

    /** Runs [block], turning the process exit it makes (after Process.killProcess) into a caught SecurityException. */
    @Suppress("DEPRECATION", "removal")
    private fun exitBlocked(block: () -> Unit): Boolean {
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkPermission(perm: Permission, context: Any?) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        return try {
            block()
            false
        } catch (e: SecurityException) {
            true
        } finally {
            System.setSecurityManager(previous)
        }
    }

    /** The person signs in elsewhere and out again: the server forgets this session. */
    private fun revoke(token: String) {
        val c = URL(server.baseUrl() + "user/logout").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString(token.toByteArray()))
        c.outputStream.use { it.write("{}".toByteArray()) }
        assertEquals(200, c.responseCode)
    }
}
