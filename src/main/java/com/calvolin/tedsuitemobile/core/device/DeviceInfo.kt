package com.calvolin.tedsuitemobile.core.device

import android.os.Build
import java.util.Locale

/**
 * Device information and specific device detection.
 */
object DeviceInfo {
    
    // General device information
    val manufacturer: String = Build.MANUFACTURER ?: ""
    /**
     * Empty-string fallbacks mean the detection flags below never call lowercase on null.
     */
    val model: String = Build.MODEL ?: ""
    val device: String = Build.DEVICE ?: ""
    /**
     * Recomputed on each read from the current SDK level, e.g. API 32 gives "12L".
     */
    val androidVersion: String
        get() = sdkIntToAndroidVersion(Build.VERSION.SDK_INT)
    
    /**
     * Specific device detection flags, matched on lowercased manufacturer, model and device names
     */
    val isHoneywellEda57: Boolean
        get() = manufacturer.lowercase(Locale.getDefault()).contains("honeywell") &&
            model.lowercase(Locale.getDefault()).contains("eda57")
    
    val isHyteraBodyCam: Boolean
        get() = manufacturer.lowercase(Locale.getDefault()).contains("hytera") &&
            model.lowercase(Locale.getDefault()).contains("dsj-hyts7a1")
    
    /**
     * Either the model or the device name containing "rg880" is enough, but only with a RugGear
     * manufacturer.
     */
    val isRugGearRg880i: Boolean
        get() = manufacturer.lowercase(Locale.getDefault()).contains("ruggear") &&
            (model.lowercase(Locale.getDefault()).contains("rg880") ||
                device.lowercase(Locale.getDefault()).contains("rg880"))
    
    /**
     * Converts Android SDK integer to Android version string.
     * Examples: SDK 35 = "15", SDK 34 = "14", SDK 33 = "13"
     */
    private fun sdkIntToAndroidVersion(sdkInt: Int): String {
        // Only API 21 and above have explicit names.
        return when (sdkInt) {
            // Android 15 (API 35)
            35 -> "15"
            
            // Android 14 (API 34)
            34 -> "14"
            
            // Android 13 (API 33)
            33 -> "13"
            
            // Android 12L (API 32)
            32 -> "12L"
            
            // Android 12 (API 31)
            31 -> "12"
            
            // Android 11 (API 30)
            30 -> "11"
            
            // Android 10 (API 29)
            29 -> "10"
            
            // Android 9 (API 28)
            28 -> "9"
            
            // Android 8.1 (API 27)
            27 -> "8.1"
            
            // Android 8.0 (API 26)
            26 -> "8.0"
            
            // Android 7.1 (API 25)
            25 -> "7.1"
            
            // Android 7.0 (API 24)
            24 -> "7.0"
            
            // Android 6.0 (API 23)
            23 -> "6.0"
            
            // Android 5.1 (API 22)
            22 -> "5.1"
            
            // Android 5.0 (API 21)
            21 -> "5.0"
            
            // For future versions beyond API 35
            else -> {
                when {
                    // Above 35 the version is API minus 20, e.g. 36 gives "16". Below 21 the raw
                    // number is returned, e.g. 19 gives "19".
                    sdkInt > 35 -> {
                        // Future versions: subtract 20 from API level for Android version
                        (sdkInt - 20).toString()
                    }
                    else -> sdkInt.toString()
                }
            }
        }
    }
}
