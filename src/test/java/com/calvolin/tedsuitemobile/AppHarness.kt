package com.calvolin.tedsuitemobile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import backendstub.BackendServer
import com.calvolin.tedsuitemobile.data.local.CustomEnvironment
import com.calvolin.tedsuitemobile.data.local.CustomEnvironmentManager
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
        return server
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

    fun <T : Activity> launch(intent: Intent, type: Class<T>): ActivityController<T> =
        Robolectric.buildActivity(type, intent).setup()

    /** The activity that [from] started last, launched for real. */
    fun followStarted(from: Activity): ActivityController<out Activity>? {
        val next = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, next).setup()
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
