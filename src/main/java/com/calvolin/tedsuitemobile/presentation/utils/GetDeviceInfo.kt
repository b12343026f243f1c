/*
 * Builds a multi-line text report of the device's brand, model, supported ABIs, OS level, RAM and
 * storage by reading Build, ActivityManager and StatFs.
 */
package com.calvolin.tedsuitemobile.presentation.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.StatFs

fun getDeviceInfo(context: Context): String {
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val memInfo = ActivityManager.MemoryInfo()
    activityManager.getMemoryInfo(memInfo)
    // 1048576 is 1024 × 1024, and integer division truncates, so 1,572,864 bytes is reported as 1
    // MB.
    val totalMemory = memInfo.totalMem / 1048576L // Convert to MB
    val availableMemory = memInfo.availMem / 1048576L // Convert to MB

    // StatFs measures the whole volume that holds the app's private files directory, not just the
    // app's own usage.
    val stat = StatFs(context.filesDir.absolutePath)
    val totalStorage = stat.blockSizeLong * stat.blockCountLong / 1048576L // Convert to MB
    val availableStorage = stat.blockSizeLong * stat.availableBlocksLong / 1048576L // Convert to MB

    val abis = Build.SUPPORTED_ABIS.joinToString(", ")

    // The raw string is not trimmed, so the report starts with a newline and keeps the source
    // indentation on every line.
    return """
        Device Info:
        - Brand: ${Build.BRAND}
        - Manufacturer: ${Build.MANUFACTURER}
        - Model: ${Build.MODEL}
        - CPU ABI: $abis
        - SDK Version: ${Build.VERSION.SDK_INT}
        - Android Version: ${Build.VERSION.RELEASE}
        - Total RAM: ${totalMemory}MB
        - Available RAM: ${availableMemory}MB
        - Total Storage: ${totalStorage}MB
        - Available Storage: ${availableStorage}MB
    """
}
