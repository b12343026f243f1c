/*
 * Ends a user session: it hands device and network info to the logout request, resets update flags
 * on the application object, wipes two preference files, the Room database and the stored
 * credentials, stops two services, and then reopens the authentication screen in a fresh task.
 * hasPendingVideos is a separate check for unsent recordings.
 */
package com.calvolin.tedsuitemobile.presentation.feature.profile.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import androidx.room.Room
import com.calvolin.tedsuitemobile.TedSuiteMobileApp
import com.calvolin.tedsuitemobile.background.ForegroundUploadService
import com.calvolin.tedsuitemobile.background.LiveBroadcastCheckerService
import com.calvolin.tedsuitemobile.data.database.AppDatabase
import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository
import com.calvolin.tedsuitemobile.domain.utils.DeviceAndNetworkInfoUtils
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LogoutUtil {

    fun performLogout(
        context: Context,
        logoutViewModel: LogoutViewModel,
        networkMonitor: NetworkMonitor,
        authRepository: AuthRepository,
        activity: Activity
    ) {
        val infoJson = DeviceAndNetworkInfoUtils.getDeviceAndNetworkInfoAsJson(context, networkMonitor)
        // The server logout runs asynchronously in the view model's scope, and the local wipe
        // below goes on without waiting for its result.
        logoutViewModel.logout(infoJson)

        val app = context.applicationContext as TedSuiteMobileApp

        // These flags are cleared so the next session does not inherit this session's update-check
        // state.
        app.isUpdateCheckDone = false
        app.isUpdateDialogShown = false

        clearAllSharedPreferences(context)

        // This returns at once, so the tables may still be clearing after the new activity has
        // started.
        clearAllDatabases(context)

        authRepository.clearCredentials()

        stopBackgroundProcesses(context)


        val intent = Intent(context, AuthActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK removes every activity of the current task, so
            // Back cannot return to signed-in screens.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        }

        context.startActivity(intent)

        activity.finish()
    }

    private fun clearAllSharedPreferences(context: Context) {
        // Only these two named files are cleared; any other preference file keeps its data.
        val preferencesToClear = listOf(
            "app_role_prefs",
            "ThemePref"
        )

        for (preferenceName in preferencesToClear) {
            val preferences = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
            preferences.edit {
                clear()
            }
        }
    }

    private fun clearAllDatabases(context: Context) {
        // A new, unheld scope means the caller can neither await nor cancel this work.
        CoroutineScope(Dispatchers.IO).launch {
            // This opens its own instance of the database file by name, separate from any instance
            // the app already holds.
            val db = Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "app_database"
            ).build()

            try {
                db.clearAllTables()
            } finally {
                db.close()
            }
        }
    }

    private fun stopBackgroundProcesses(context: Context) {
        val uploadServiceIntent = Intent(context, ForegroundUploadService::class.java)

        val liveBroadcastServiceIntent = Intent(context, LiveBroadcastCheckerService::class.java)

        context.stopService(uploadServiceIntent)

        context.stopService(liveBroadcastServiceIntent)
    }

    fun hasPendingVideos(context: Context): Boolean {
        val directory = File(context.filesDir, "videos")
        // A null from listFiles yields false; for example, a directory holding "a.mp4" gives true,
        // while one holding only "a.tmp" gives false.
        return directory.exists() && directory.isDirectory &&
                directory.listFiles()?.any { it.name.endsWith(".mp4") } == true
    }
}
