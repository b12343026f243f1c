package com.calvolin.tedsuitemobile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import backendstub.BackendServer
import com.calvolin.tedsuitemobile.data.local.CustomEnvironment
import com.calvolin.tedsuitemobile.data.local.CustomEnvironmentManager
import com.calvolin.tedsuitemobile.presentation.components.CustomEditText
import keystorestub.AndroidKeyStoreStandIn
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream

/** Test and start harness: keystore stand-in, backend stand-in in-process, environment pointed at it. */
object AppHarness {
    init {
        AndroidKeyStoreStandIn.install()
    }

    fun startBackend(port: Int = 0): BackendServer {
        val server = BackendServer.start(port)
        val context = RuntimeEnvironment.getApplication()
        CustomEnvironmentManager.refreshDefaultEnvironments(context)
        CustomEnvironmentManager.setSelectedEnvironment(context, CustomEnvironment(name = "Yerel Sunucu", baseUrl = server.baseUrl()))
        // The first start's failsafe clean-up would drop that selection: this install has had its first start.
        context.getSharedPreferences("app_state", 0).edit().putBoolean("first_run_after_update", false).commit()
        setOnline(true)
        return server
    }

    /** The device's active network with or without internet (Robolectric's default network lacks NET_CAPABILITY_INTERNET). */
    fun setOnline(online: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
        val caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance()
        if (online) {
            shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    fun idle(times: Int = 5) {
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** Waits, up to [ms], for [condition], running the main looper meanwhile (network runs on IO threads). */
    fun waitFor(ms: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return condition()
    }

    val RUNTIME_PERMISSIONS = arrayOf(
        android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO,
        android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        android.Manifest.permission.POST_NOTIFICATIONS,
    )

    /** Launches the activity that [intent] names, as Android would. */
    fun launch(intent: Intent): ActivityController<Activity> {
        val resolved = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)
        val name = intent.component?.className ?: resolved!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** The navigation of the activity's nav host. */
    fun nav(activity: Activity): NavController =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The activity that [from] started last, launched for real. */
    fun followStarted(from: Activity): ActivityController<Activity>? {
        var next: Intent? = null
        while (true) next = shadowOf(from).nextStartedActivity?.also { next = it } ?: break
        val intent = next ?: return null
        if (intent.component == null) return null
        return launch(intent)
    }

    /** Presses the screen's login button, as the person would, and follows where it leads. */
    fun clickLoginButton(activity: Activity): ActivityController<Activity>? {
        val button = activity.findViewById<View>(R.id.btnLogin) ?: return null
        if (!button.isShown || !button.isEnabled) return null
        button.performClick()
        idle()
        return followStarted(activity)
    }

    /** From the launcher intent to the login screen, the person granting what the permission gate asks. */
    fun startToLogin(): Activity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(*RUNTIME_PERMISSIONS)
        shadowOf(app.getSystemService(android.os.PowerManager::class.java)).setIgnoringBatteryOptimizations(app.packageName, true)
        var activity: Activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).get()
        while (true) {
            waitFor(2_000) { false }
            activity = (followStarted(activity) ?: clickLoginButton(activity) ?: return activity).get()
        }
    }

    /** Types e-mail, password and the captcha digits the screen shows, presses "Giriş Yap"; returns the started activity, if any. */
    fun login(auth: Activity, server: BackendServer, email: String, password: String): Activity? {
        waitFor { server.lastCaptchaCode() != null }
        fun type(id: Int, text: String) =
            auth.findViewById<com.calvolin.tedsuitemobile.presentation.components.CustomEditText>(id).editText.setText(text)
        type(R.id.emailInputField, email)
        type(R.id.passwordInputField, password)
        type(R.id.captchaInputField, server.lastCaptchaCode().toString())
        auth.findViewById<View>(R.id.btnLogin).performClick()
        var next: ActivityController<Activity>? = null
        waitFor(15_000) { next = followStarted(auth); next != null }
        return next?.get()
    }

    /** Presses the field's icon, which the person must see to press. */
    fun pressIcon(field: CustomEditText) = field.findViewById<View>(R.id.ivIcon).run {
        assertTrue(isShown)
        performClick()
    }

    /** The password field starts hidden; its show icon reveals the password, and hides it again. */
    fun assertShowToggles(field: CustomEditText) {
        val hidden = { field.editText.transformationMethod is PasswordTransformationMethod }
        assertTrue(hidden())
        pressIcon(field)
        assertFalse(hidden())
        pressIcon(field)
        assertTrue(hidden())
    }

    /** Prints what the screen shows and saves its screenshot. */
    fun report(activity: Activity, index: Int) {
        val fragments = (activity as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager?.fragments
            ?.flatMap { listOf(it) + it.childFragmentManager.fragments }?.map { it.javaClass.simpleName }.orEmpty()
        val shot = screenshot(activity, "%02d_%s".format(index, activity.javaClass.simpleName))
        println("== screen ${index + 1}: ${activity.javaClass.name} fragments=$fragments")
        println("   texts: ${visibleTexts(activity.window.decorView)}")
        println("   screenshot: ${shot.absolutePath}")
    }

    fun visibleTexts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bmp = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File("target/screens/$name.png").apply { parentFile?.mkdirs() }
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }
}
