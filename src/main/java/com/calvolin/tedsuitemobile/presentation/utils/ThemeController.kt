/*
 * Stores a dark-mode flag in shared preferences and applies it through AppCompatDelegate. toggle
 * writes the inverted flag, sets the night mode and then calls restart. restart marks a restart
 * flag in a second preferences file and relaunches the app in a fresh task.
 */
package com.calvolin.tedsuitemobile.presentation.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit
import kotlin.system.exitProcess

object ThemeController {
    private const val PREF = "ThemePref"
    private const val KEY = "dark_mode"
    private const val INTERNAL = "InternalFlags"
    private const val RESTART = "app_restarting"

    /**
     * Defaults to light mode when nothing has been stored yet.
     */
    fun isDark(context: Context): Boolean =
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE)
            .getBoolean(KEY, false)

    fun toggle(context: Context) {
        val newVal = !isDark(context)
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE)
            .edit { putBoolean(KEY, newVal) }

        AppCompatDelegate.setDefaultNightMode(
            if (newVal) AppCompatDelegate.MODE_NIGHT_YES
            else AppCompatDelegate.MODE_NIGHT_NO
        )
        restart(context)
    }

    private fun restart(context: Context) {
        context.getSharedPreferences(INTERNAL, Context.MODE_PRIVATE)
            .edit { putBoolean(RESTART, true) }

        // CLEAR_TASK together with NEW_TASK discards the current activity stack, and NEW_TASK also
        // lets a non-activity context start the intent.
        val intent = context.packageManager
            .getLaunchIntentForPackage(context.packageName)
            ?.apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) }
        if (intent != null) {
            context.startActivity(intent)
            return
        } else {
            (context as? Activity)?.finishAffinity()
        }
        // Reached only when the package has no launch intent, after finishing the task's
        // activities if the context is an Activity.
        exitProcess(0)
    }
}
