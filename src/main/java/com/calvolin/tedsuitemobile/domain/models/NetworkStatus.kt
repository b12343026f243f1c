/*
 * A sealed hierarchy of connection states, so a when over NetworkStatus can list every case and
 * need no else branch.
 */
package com.calvolin.tedsuitemobile.domain.models

sealed class NetworkStatus {
    /**
     * publicIpAddress defaults to null here and in Cellular, so callers may omit it.
     */
    data class Wifi(val ssid: String?, val signalStrength: Int, val localIpAddress: String?, val publicIpAddress: String? = null) : NetworkStatus()
    data class Cellular(
        val networkType: String,
        val signalStrength: Int,
        val operatorName: String?,
        val localIpAddress: String?,
        val publicIpAddress: String? = null
    ) : NetworkStatus()
    data object Disconnected : NetworkStatus()
    data object Other : NetworkStatus()
    data object Unknown : NetworkStatus()
}
