/*
 * Robolectric tests that sign into the app against a local backend and check three rules under the
 * profile screens: how the installed version is compared with the server's newest one, what a
 * logout refuses and what it clears, and when the auth interceptor broadcasts a 401. Each test
 * starts from the `server` field and drives real activities, dialogs, Room tables, shared
 * preferences and an OkHttp client. Background work is let through with `AppHarness.idle` or
 * `waitFor` before the test asserts.
 */
package com.calvolin.tedsuitemobile

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.Room
import com.calvolin.tedsuitemobile.ProfileSteps.findDialog
import com.calvolin.tedsuitemobile.ProfileSteps.pressProfileButton
import com.calvolin.tedsuitemobile.ProfileSteps.signIn
import com.calvolin.tedsuitemobile.ProfileSteps.waitDialog
import com.calvolin.tedsuitemobile.data.database.AppDatabase
import com.calvolin.tedsuitemobile.data.dto.VersionCheckState
import com.calvolin.tedsuitemobile.data.local.TokenManager
import com.calvolin.tedsuitemobile.data.network.AuthInterceptor
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.components.dialog.TsmBasicDialog
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthActivity
import com.google.android.material.navigation.NavigationView
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Rules the profile jobs rest on: version compare, logout clean-up and refusals, 401 handling. */
@RunWith(RobolectricTestRunner::class)
class ProfileRulesTest {
    private val server = AppHarness.startBackend()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /** The server's newest version against the installed 0.9.8: same or older is up to date, newer (numerically) forces the update. */
    @Test
    fun versionCheckOutcomes() {
        // The cast fails with a ClassCastException if sign-in ends anywhere other than
        // MainActivity.
        val main = signIn(server, "creator@tedsuite.local", "Creator1!") as MainActivity
        val info = main.apkInfoUtils.getAppNameAndVersion(main)
        // `info` is passed as the assertion message so that a failure shows the whole
        // name-and-version string.
        assertTrue(info, info.endsWith("0.9.8"))
        // Each pair is a server version and whether it counts as newer than 0.9.8. Parts are
        // compared as numbers: "0.9.10" is newer because 10 > 8, though a plain string compare
        // would put it before "0.9.8". "1.0" and "0.10" win on an earlier part despite having
        // fewer parts.
        for ((latest, newer) in listOf("0.9.8" to false, "0.9.7" to false, "0.9.10" to true, "1.0" to true, "0.10" to true)) {
            server.setLatestVersion(latest)
            main.checkVersion.sendAppInfo(info)
            // Waits until the state has left both Loading and Idle, so the state read next is the
            // check's final answer.
            AppHarness.waitFor { main.checkVersion.state.value.let { it != VersionCheckState.Loading && it != VersionCheckState.Idle } }
            val state = main.checkVersion.state.value
            if (newer) assertEquals(latest, VersionCheckState.Success(latest), state)
            else assertEquals(latest, VersionCheckState.UpToDate, state)
            // `isVersionUpdated` is the inverse of `newer`: true when the installed version is the
            // same as or newer than `latest`.
            assertEquals(latest, !newer, main.apkInfoUtils.isVersionUpdated(main, latest))
        }
        // The forced-update dialog only has to appear once during the whole loop, which includes
        // several newer cases.
        assertTrue(AppHarness.waitFor { findDialog(main, "ForceUpdateDialog") != null })
    }

    /** Logout from the profile: refused offline; warns about pending videos; clears token, prefs and database. */
    @Test
    fun logoutRefusalsAndCleanUp() {
        val main = signIn(server, "creator@tedsuite.local", "Creator1!") as MainActivity
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.userProfileFragment, 0)
        AppHarness.idle()
        // A second Room handle on the same "app_database" file, so that the test reads the tables
        // directly rather than through the app's own instance.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "app_database").build()
        fun cachedCategories() = db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM isg_categories").use { it.moveToFirst(); it.getInt(0) }
        // Waiting for the cache to fill first means a count of zero after logout proves the
        // clean-up, not an empty start.
        assertTrue("categories cached", AppHarness.waitFor { cachedCategories() > 0 })

        AppHarness.setOnline(false)
        pressProfileButton(main, "Çıkış Yap")
        // While offline, pressing logout shows only the refusal dialog; the confirmation dialog
        // must not open.
        assertEquals("İnternet bağlantısı olmadan çıkış yapılamaz.", content(waitDialog(main, "OfflineLogoutDialog")))
        assertNull(findDialog(main, "LogoutDialog"))
        AppHarness.setOnline(true)

        // A file under filesDir/videos is what makes the confirmation warn about pending videos.
        File(app.filesDir, "videos").apply { mkdirs() }.resolve("rec_1.mp4").writeText("x")
        pressProfileButton(main, "Çıkış Yap")
        val ask = waitDialog(main, "LogoutDialog")
        assertEquals("Yüklenmemiş videolar mevcut. Çıkmak istediğinize emin misiniz?", content(ask))
        ask.requireView().findViewById<View>(R.id.btnPositive).performClick()
        var next: Intent? = null
        // The start of AuthActivity may be recorded on the activity's shadow or on the
        // application's shadow, so both are checked.
        assertTrue(AppHarness.waitFor { next = shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity; next != null })
        assertEquals(AuthActivity::class.java.name, next!!.component?.className)

        assertNull(main.tokenManager.getToken())
        // A fresh TokenManager must also read no token, which shows the stored copy was removed
        // and not just the activity's instance.
        assertNull(TokenManager(app).getToken())
        assertTrue(app.getSharedPreferences("app_role_prefs", 0).all.isEmpty())
        assertTrue(app.getSharedPreferences("ThemePref", 0).all.isEmpty())
        assertTrue("database cleared", AppHarness.waitFor { cachedCategories() == 0 })
        // The flag is reset so that the next session checks the version again.
        assertFalse((app as TedSuiteMobileApp).isUpdateCheckDone)
    }

    /** Only a 401 on a request that carried a token is broadcast as the end of the session. */
    @Test
    fun unauthorizedIsBroadcastOnlyWhenATokenWasSent() {
        var broadcasts = 0
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(c: Context, i: Intent) { broadcasts++ }
        }, IntentFilter("com.calvolin.ACTION_UNAUTHORIZED"))
        val tokens = TokenManager(app)
        // The interceptor and the test share the same `tokens`, so a token saved below is sent on
        // the next call.
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(tokens, app)).build()
        // `it.request` is the request that produced the response, so it carries any Authorization
        // header the interceptor added.
        fun get(path: String) = client.newCall(Request.Builder().url(server.baseUrl() + path).build()).execute().use { it.code to it.request.header("Authorization") }

        // With no token stored, no header is sent; the 401 must not raise a broadcast.
        assertEquals(401 to null, get("request/channel"))
        // LocalBroadcastManager delivers on the main looper, so it is idled before the count is
        // read.
        AppHarness.idle()
        assertEquals(0, broadcasts)

        tokens.saveToken("ended-session")
        val (code, header) = get("request/channel")
        assertEquals(401, code)
        // The token is sent in the Basic scheme.
        assertTrue(header!!.startsWith("Basic "))
        AppHarness.idle()
        assertEquals(1, broadcasts)

        // With the token, an answer other than 401 ends nothing.
        assertEquals(200, get("request/mobile-last-version").first)
        AppHarness.idle()
        // The count stays at the 1 from the earlier 401.
        assertEquals(1, broadcasts)
    }

    // ---- helpers ----

    private fun content(d: TsmBasicDialog) = d.requireView().findViewById<TextView>(R.id.tvContent).text.toString()
}
