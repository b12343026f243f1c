package com.calvolin.tedsuitemobile.presentation.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.room.Room
import com.calvolin.tedsuitemobile.TedSuiteMobileApp
import com.calvolin.tedsuitemobile.background.ForegroundUploadService
import com.calvolin.tedsuitemobile.background.LiveBroadcastCheckerService
import com.calvolin.tedsuitemobile.data.database.AppDatabase
import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository
import com.calvolin.tedsuitemobile.domain.utils.DeviceAndNetworkInfoUtils
import com.calvolin.tedsuitemobile.presentation.feature.authentication.AuthActivity
import com.calvolin.tedsuitemobile.presentation.feature.profile.common.LogoutViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object LogoutUtil {

    /**
     * Performs a complete logout operation including:
     * - Clearing all SharedPreferences
     * - Clearing all Room Database tables
     * - Clearing authentication credentials
     * - Stopping all background services
     * - Resetting update check states
     * - Navigating to AuthActivity
     * - Finishing current activity
     */
    fun performLogout(
        context: Context,
        logoutViewModel: LogoutViewModel,
        networkMonitor: NetworkMonitor,
        authRepository: AuthRepository,
        activity: Activity
    ) {
        // The device and network info is collected first and sent as the logout request's payload,
        // before any local state below is cleared.
        val logoutMessage = DeviceAndNetworkInfoUtils.getDeviceAndNetworkInfoAsJson(context, networkMonitor)
        logoutViewModel.logout(logoutMessage)

        // Reset state flags
        val app = context.applicationContext as TedSuiteMobileApp
        app.isUpdateCheckDone = false
        app.isUpdateDialogShown = false

        // Clear all SharedPreferences
        clearAllSharedPreferences(context)

        // Clear all Room Database tables
        clearAllDatabases(context)

        // Clear auth credentials
        authRepository.clearCredentials()

        // Stop background services
        stopBackgroundProcesses(context)

        // Navigate to AuthActivity and finish current activity
        context.startActivity(Intent(context, AuthActivity::class.java).apply {
            // CLEAR_TASK wipes the existing back stack, so Back cannot return to signed-in
            // screens. NEW_TASK lets this start from a non-Activity context and is needed for
            // CLEAR_TASK to apply.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        })
        activity.finish()
    }

    /**
     * Clears all SharedPreferences data
     */
    private fun clearAllSharedPreferences(context: Context) {
        // Only these two preference files are wiped. Any other preference file survives logout.
        val sharedPreferencesNames = listOf("app_role_prefs", "ThemePref")
        sharedPreferencesNames.forEach { name ->
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply()
        }
    }

    /**
     * Clears all Room Database tables
     */
    private fun clearAllDatabases(context: Context) {
        // This scope is tied to no lifecycle, so performLogout returns before the tables are
        // empty. Room's clearAllTables must not run on the main thread, hence the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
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

    /**
     * Stops all background services
     */
    private fun stopBackgroundProcesses(context: Context) {
        val foregroundUploadServiceIntent = Intent(context, ForegroundUploadService::class.java)
        val liveBroadcastCheckerServiceIntent = Intent(context, LiveBroadcastCheckerService::class.java)

        // Stop background services
        context.stopService(foregroundUploadServiceIntent)
        context.stopService(liveBroadcastCheckerServiceIntent)
    }

    /**
     * Checks if there are pending .mp4 videos in the videos directory
     */
    fun hasPendingVideos(context: Context): Boolean {
        val videosDir = File(context.filesDir, "videos")
        if (videosDir.exists() && videosDir.isDirectory) {
            // A null listFiles result from an I/O error counts as no pending videos. Only direct
            // children with a lowercase ".mp4" suffix are counted.
            return videosDir.listFiles()?.any { it.name.endsWith(".mp4") } ?: false
        }
        return false
    }
}
