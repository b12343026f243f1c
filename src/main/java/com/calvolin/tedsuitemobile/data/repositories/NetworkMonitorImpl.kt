/*
 * Turns Android connectivity callbacks into a cold Flow of NetworkStatus values. Each collection
 * registers a default-network callback and, when READ_PHONE_STATE is granted, a signal-strength
 * listener on the main thread. Capability changes are mapped to Wifi, Cellular, Other or Unknown
 * by determineNetworkStatus, and a lost network sends Disconnected. The phone listener only writes
 * lastCellularLevel, which the cellular branch reads on the next capability change. Closing the
 * collector removes both registrations.
 */
package com.calvolin.tedsuitemobile.data.repositories

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyManager

import androidx.core.content.ContextCompat

import com.calvolin.tedsuitemobile.domain.models.NetworkStatus
import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor

import java.net.Inet4Address

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class NetworkMonitorImpl(private val context: Context) : NetworkMonitor {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    /**
     * The phone listener is created and registered through this handler so it is built on a thread
     * that has a Looper.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    // Yakalanan sinyal gücünü saklamak için
    private var lastCellularLevel: Int = -1 // Başlangıçta -1 (bilinmiyor) olabilir

    override fun observeNetworkStatus(): Flow<NetworkStatus> = callbackFlow {

        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                // Each status is computed in its own coroutine in the producer scope, and any
                // exception there becomes Unknown instead of failing the flow.
                launch {
                    val status = try {
                        determineNetworkStatus(network, networkCapabilities)
                    } catch (e: Exception) {
                        NetworkStatus.Unknown
                    }
                    trySend(status)
                }
            }

            override fun onLost(network: Network) {
                // Sent directly, without the coroutine used for capability changes.
                trySend(NetworkStatus.Disconnected)
            }
        }

        // Kept outside the posted block so awaitClose can remove it. It stays null if the
        // permission is missing or the posted registration has not run yet.
        var phoneStateListener: PhoneStateListener? = null

        if (hasPhonePermission()) {
            mainHandler.post {
                try {
                    val listener = object : PhoneStateListener() {
                        override fun onSignalStrengthsChanged(signalStrength: SignalStrength?) {
                            super.onSignalStrengthsChanged(signalStrength)
                            if (signalStrength != null) {
                                lastCellularLevel = signalStrength.level // 0-4 arası
                            }
                        }
                    }
                    phoneStateListener = listener
                    telephonyManager.listen(listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
                } catch (e: SecurityException) {
                    // İzin yok. Sinyal gücü bilinemeyecek.
                } catch (e: Exception){
                    e.printStackTrace()
                }
            }
        }

        try {
            // Tracks whatever network the system treats as default. If registration throws,
            // Disconnected is sent once and the flow stays open until cancelled.
            connectivityManager.registerDefaultNetworkCallback(callback)
        } catch (e: Exception) {
            trySend(NetworkStatus.Disconnected) // Güvenlik/izin hatası
        }

        awaitClose {
            // Removal goes through the same handler as registration, so it is queued after any
            // pending registration.
            mainHandler.post {
                try {
                    val listener = phoneStateListener
                    if (listener != null) {
                        telephonyManager.listen(listener, PhoneStateListener.LISTEN_NONE)
                    }
                } catch (e: Exception) { /* no-op */ }
            }
            try {
                connectivityManager.unregisterNetworkCallback(callback)
            } catch (e: Exception) { /* Zaten kaydı silinmiş olabilir */ }
        }
    }

    private fun determineNetworkStatus(network: Network, networkCapabilities: NetworkCapabilities): NetworkStatus {
        // Wi-Fi is checked first, so a network reporting both Wi-Fi and cellular transports is
        // reported as Wifi.
        return if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            // Reads the current Wi-Fi connection from WifiManager rather than from the network
            // passed in.
            val wifiInfo = wifiManager.connectionInfo
            val ipAddress = getIpAddressFromNetwork(network)
            val ssid = wifiInfo.ssid ?: "<unknown ssid>"
            NetworkStatus.Wifi(
                ssid = ssid,
                signalStrength = wifiInfo.rssi,
                localIpAddress = ipAddress
            )
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            // Without READ_PHONE_STATE, a cellular network is reported as Unknown.
            if (hasPhonePermission()) {
                val carrierName = telephonyManager.networkOperatorName ?: "Bilinmeyen Operatör"
                val networkType = try {
                    // The network type constant is turned into its decimal text, so a value of 13
                    // becomes "13".
                    telephonyManager.dataNetworkType.toString()
                } catch (e: SecurityException) { "Unknown" } // İzin yoksa

                val ipAddress = getIpAddressFromNetwork(network)
                NetworkStatus.Cellular(
                    networkType = networkType,
                    signalStrength = lastCellularLevel,
                    operatorName = carrierName,
                    localIpAddress = ipAddress
                )
            } else {
                NetworkStatus.Unknown
            }
        } else {
            // Covers any network that has neither Wi-Fi nor cellular transport, such as Ethernet.
            NetworkStatus.Other
        }
    }

    // Ağın bağlantı özelliklerindeki ilk IPv4 adresini döndürür
    private fun getIpAddressFromNetwork(network: Network): String? {
        return try {
            connectivityManager.getLinkProperties(network)?.linkAddresses
                ?.firstOrNull { it.address is Inet4Address }
                ?.address?.hostAddress
        } catch (e: Exception) {
            null
        }
    }

    private fun hasPhonePermission(): Boolean {
        // Checked on every call, so permission changes take effect on the next collection or
        // status calculation.
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.READ_PHONE_STATE
        ) == PackageManager.PERMISSION_GRANTED
    }
}
