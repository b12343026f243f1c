package com.calvolin.tedsuitemobile.data.device.location

import android.location.Location

/**
 * Data source for direct interaction with Android location APIs.
 */
interface LocationDeviceDataSource {
    /**
     * Gets the current or last known device location.
     */
    suspend fun getCurrentLocation(): Location?
    
    /**
     * Checks if Google Play Services location provider is available.
     */
    fun isPlayServicesAvailable(): Boolean
    
    /**
     * Checks if the GPS location provider is enabled on the device.
     */
    fun isGpsEnabled(): Boolean
}
