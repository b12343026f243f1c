package com.calvolin.tedsuitemobile.domain.utils

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.Base64
import androidx.core.content.FileProvider
import com.calvolin.tedsuitemobile.data.local.CustomEnvironmentManager
import com.calvolin.tedsuitemobile.data.local.TokenManager
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Version of the installed app, comparison with the server's newest version, and download and
 * install of the new APK.
 */
@Singleton
class ApkInfoUtils @Inject constructor(private val tokenManager: TokenManager) {

    companion object {
        private const val APK_FILE_NAME = "TedSuiteMobile.apk"
        private const val APK_MIME = "application/vnd.android.package-archive"
    }

    fun getAppVersionOnly(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /**
     * Sent as appInfo to version-control, e.g. "TedSuite Mobile 0.9.8".
     */
    fun getAppNameAndVersion(context: Context): String {
        val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
        return "$appName ${getAppVersionOnly(context)}"
    }

    /**
     * True when the installed version is the same as or newer than [latestVersion], compared part
     * by part: "0.9.8" against "0.9.10" is not updated.
     */
    fun isVersionUpdated(context: Context, latestVersion: String): Boolean {
        val installed = versionParts(getAppVersionOnly(context))
        val latest = versionParts(latestVersion)
        for (i in 0 until maxOf(installed.size, latest.size)) {
            val a = installed.getOrElse(i) { 0 }
            val b = latest.getOrElse(i) { 0 }
            if (a != b) return a > b
        }
        return true
    }

    private fun versionParts(version: String): List<Int> =
        version.trim().split('.').map { part -> part.filter { it.isDigit() }.toIntOrNull() ?: 0 }

    /**
     * Downloads the new version from the selected environment and opens the system installer.
     */
    fun promptInstall(context: Context) {
        val baseUrl = CustomEnvironmentManager.getSelectedEnvironment(context)?.baseUrl ?: return
        val appContext = context.applicationContext
        downloadAndInstallApk(context, "${baseUrl.trimEnd('/')}/request/download-new-version") { intent ->
            appContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Enqueues the APK with DownloadManager (sending the stored token as Basic auth) into the
     * app's external Download folder; when DownloadCompleteReceiver reports it, [onInstall] gets
     * the installer intent for the file, shared through the FileProvider.
     */
    fun downloadAndInstallApk(context: Context, url: String, onInstall: (Intent) -> Unit) {
        val appContext = context.applicationContext
        val dir = appContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        // DownloadManager does not overwrite; an old file would make it pick another name.
        File(dir, APK_FILE_NAME).delete()

        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(APK_FILE_NAME)
            .setMimeType(APK_MIME)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalFilesDir(appContext, Environment.DIRECTORY_DOWNLOADS, APK_FILE_NAME)
        tokenManager.getToken()?.takeIf { it.isNotEmpty() }?.let {
            val encoded = Base64.encodeToString(it.toByteArray(), Base64.NO_WRAP)
            request.addRequestHeader("Authorization", "Basic $encoded")
        }

        val downloadManager = appContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val id = downloadManager.enqueue(request)
        DownloadCompleteReceiver.setDownloadData(id, APK_FILE_NAME) { name ->
            val uri = FileProvider.getUriForFile(
                appContext, "${appContext.packageName}.provider", File(dir, name)
            )
            onInstall(
                Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, APK_MIME)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            )
        }
    }
}
