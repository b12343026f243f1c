package com.calvolin.tedsuitemobile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.PowerManager
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start: backend stand-in up, launcher intent as Android sends it, each started activity followed
 * to the first screen that waits for the user; every screen printed and saved under target/screens/.
 * `mvn -B test -Dtest=AppStartTest` is the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    private val server = AppHarness.startBackend(Integer.getInteger("backend.port", 0))

    @After
    fun stop() = server.stop()

    @Test
    fun launcherIntentReachesTheLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        // The person at the device grants what the permission gate asks for.
        shadowOf(app).grantPermissions(*AppHarness.RUNTIME_PERMISSIONS)
        shadowOf(app.getSystemService(PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)

        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = AppHarness.launch(launcher).get()
        val seen = ArrayList<String>()
        while (true) {
            AppHarness.waitFor(3_000) { false }
            AppHarness.report(activity, seen.size).also { seen.add(activity.javaClass.simpleName) }
            val next = AppHarness.followStarted(activity) ?: AppHarness.clickLoginButton(activity) ?: break
            activity = next.get()
        }
        assertEquals(listOf("SplashActivity", "PermissionGateActivity", "AuthActivity"), seen)
        val nav = ((activity as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        assertTrue(activity is AuthActivity)
    }
}
