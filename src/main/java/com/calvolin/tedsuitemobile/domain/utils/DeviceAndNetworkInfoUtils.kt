/*
 * Gathers a snapshot of the device and app for reporting: RAM figures from ActivityManager, total
 * and free space on the data partition, the installed version name, build fields and the local
 * time. All of it goes into one map, which Gson serializes into a JSON object string. The storage
 * helper is called once per snapshot and feeds only the two storage entries.
 */
package com.calvolin.tedsuitemobile.domain.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.text.format.Formatter
import com.google.gson.Gson
import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DeviceAndNetworkInfoUtils {
    fun getDeviceAndNetworkInfoAsJson(
        context: Context,
        networkMonitor: NetworkMonitor
    ) : String {
        val memoryInfo = ActivityManager.MemoryInfo()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // getMemoryInfo fills the fresh MemoryInfo in place; totalMem and availMem are read from
        // it below.
        activityManager.getMemoryInfo(memoryInfo)

        val storageInfo = getStorageInfo()
        // A missing package entry is caught and turned into null, so appVersion falls back to
        // "Unknown" instead of throwing.
        val packageInfo = try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }

        val appVersion = packageInfo?.versionName ?: "Unknown"

        val currentDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())

        // The values have mixed types. sdkVersion stays an Int and becomes a JSON number, while
        // byte counts go through formatFileSize and become human-readable strings in the context's
        // locale.
        val infoMap = mutableMapOf(
            "brand" to Build.BRAND,
            "manufacturer" to Build.MANUFACTURER,
            "model" to Build.MODEL,
            "cpu" to Build.SUPPORTED_ABIS.joinToString(),
            "sdkVersion" to Build.VERSION.SDK_INT,
            "androidVersion" to (Build.VERSION.RELEASE ?: "Unknown"),
            "totalRAM" to Formatter.formatFileSize(context, memoryInfo.totalMem),
            "availableRAM" to Formatter.formatFileSize(context, memoryInfo.availMem),
            "totalStorage" to Formatter.formatFileSize(context, storageInfo.first),
            "availableStorage" to Formatter.formatFileSize(context, storageInfo.second),
            "appName" to "tedsuite-mobile",
            "appVersion" to appVersion,
            "time" to currentDateTime
        )

        return Gson().toJson(infoMap)
    }

    private fun getStorageInfo(): Pair<Long, Long> {
        val stat = StatFs(Environment.getDataDirectory().absolutePath)
        val totalBytes = stat.totalBytes
        val availableBytes = stat.availableBytes
        return totalBytes to availableBytes
    }
}
