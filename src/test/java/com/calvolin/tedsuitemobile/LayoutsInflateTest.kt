package com.calvolin.tedsuitemobile

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * Every layout in src/main/res/layout inflates, in the light and the night theme: through its binding class's
 * inflate() where databinding/ has one (so every view the binding looks up is there, of the type it casts to),
 * else through the LayoutInflater (item layouts the adapters inflate).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LayoutsInflateTest {
    @Test
    fun everyLayoutInflatesThroughItsBindingClass() {
        val failures = inflateAll() + RuntimeEnvironment.setQualifiers("+night").let { inflateAll() }
        assertEquals("", failures.joinToString("\n"))
    }

    private fun inflateAll(): List<String> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_TedSuiteMobile)
        val activity = controller.setup().get()
        // Fragments that layouts name (android:name) come up as plain fragments: the layout is under test, not them.
        activity.supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(loader: ClassLoader, className: String) = Fragment()
        }
        val inflater = activity.layoutInflater
        val layouts = File("src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        val bindings = File("src/main/java/com/calvolin/tedsuitemobile/databinding").list()!!.map { it.removeSuffix(".java") }
        val failures = ArrayList<String>()
        (bindings - layouts.map(::bindingName).toSet()).forEach { failures += "$it: no layout" }
        for (layout in layouts) {
            try {
                val parent = FrameLayout(activity)
                val name = bindingName(layout)
                if (name in bindings) {
                    val type = Class.forName("com.calvolin.tedsuitemobile.databinding.$name")
                    val three = type.methods.find { it.name == "inflate" && it.parameterCount == 3 }
                    if (three != null) three.invoke(null, inflater, parent, false)   // <merge> roots only have (inflater, parent)
                    else type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, parent)
                } else {
                    val id = activity.resources.getIdentifier(layout, "layout", activity.packageName)
                    try { inflater.inflate(id, parent, false) } catch (e: android.view.InflateException) {
                        if (e.message?.contains("<merge />") != true) throw e
                        inflater.inflate(id, parent, true)
                    }
                }
            } catch (t: Throwable) {
                var cause = t
                while (cause.cause != null && cause.cause !== cause) cause = cause.cause!!
                failures += "$layout: $cause"
            }
        }
        controller.destroy()
        return failures
    }

    private fun bindingName(layout: String) =
        layout.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
}
