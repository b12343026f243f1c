/*
 * Gets one device location by trying three sources in order. First it makes a high-accuracy
 * request to the Play Services fused provider, limited to 10 seconds. If that gives nothing, it
 * asks the platform LocationManager for a single GPS fix, limited to 30 seconds. Last, it reads
 * the cached last-known fixes, GPS first and then network. getCurrentLocation drives the chain and
 * returns the first non-null result; isPlayServicesAvailable and isGpsEnabled decide whether each
 * live attempt runs at all. Both live attempts wrap a callback API in a cancellable coroutine
 * under withTimeoutOrNull, so a timeout, failure or cancellation becomes null and the next source
 * is tried.
 */
package com.calvolin.tedsuitemobile.data.device.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.util.Log
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.tasks.CancellationTokenSource
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The injected context is the application context, so the lazily created clients below can live as
 * long as this instance without being tied to any screen.
 */
class LocationDeviceDataSourceImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : LocationDeviceDataSource {

    companion object {
        private const val TAG = "📍LocationDevice"
        /**
         * The per-attempt limits add up: if both live attempts run and time out, a caller waits
         * about 10,000 + 30,000 = 40,000 ms before the last-known lookup runs.
         */
        private const val FUSED_TIMEOUT_MS = 10_000L
        private const val GPS_TIMEOUT_MS = 30_000L
    }

    /**
     * Built on first use in tryFusedLocation, so a device that fails the Play Services check never
     * creates this client.
     */
    private val fusedClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    /**
     * First touched by logDeviceLocationStatus, which getCurrentLocation always calls before any
     * strategy.
     */
    private val locationManager: LocationManager by lazy {
        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    /**
     * Returns null only when all three strategies come up empty; each failure is logged and never
     * thrown to the caller.
     */
    override suspend fun getCurrentLocation(): Location? {
        Log.d(TAG, "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
        Log.d(TAG, "🎯 getCurrentLocation() started")
        Log.d(TAG, "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
        // Diagnostic only: nothing it reads affects which strategy runs, and it queries Play
        // Services a second time apart from isPlayServicesAvailable.
        logDeviceLocationStatus()

        // Try 1: Fused Location Provider (GMS)
        Log.d(TAG, "📍 Strategy 1: Checking Play Services...")
        if (isPlayServicesAvailable()) {
            Log.d(TAG, "✅ Play Services AVAILABLE - trying Fused...")
            val location = tryFusedLocation()
            if (location != null) {
                Log.d(TAG, "✅ Fused SUCCESS: ${location.latitude}, ${location.longitude}")
                return location
            }
            Log.w(TAG, "❌ Fused FAILED or TIMEOUT")
        } else {
            Log.w(TAG, "❌ Play Services NOT AVAILABLE")
        }

        // Try 2: Native GPS
        Log.d(TAG, "📍 Strategy 2: Checking Native GPS...")
        // When GPS is off, this skips straight to the cached fixes instead of waiting out the
        // 30-second GPS limit.
        if (isGpsEnabled()) {
            Log.d(TAG, "✅ GPS ENABLED - trying Native GPS...")
            val location = tryNativeGps()
            if (location != null) {
                Log.d(TAG, "✅ Native GPS SUCCESS: ${location.latitude}, ${location.longitude}")
                return location
            }
            Log.w(TAG, "❌ Native GPS FAILED or TIMEOUT")
        } else {
            Log.w(TAG, "❌ GPS NOT ENABLED")
        }

        // Try 3: Last known
        Log.d(TAG, "📍 Strategy 3: Trying Last Known Location...")
        val lastKnown = getLastKnownLocation()
        if (lastKnown != null) {
            Log.d(TAG, "✅ Last Known SUCCESS: ${lastKnown.latitude}, ${lastKnown.longitude}")
            // Age is wall-clock now minus Location.time, in whole seconds with truncation; a fix
            // taken 1,999 ms ago shows as 1s.
            Log.d(TAG, "   └─ Provider: ${lastKnown.provider}, Age: ${(System.currentTimeMillis() - lastKnown.time) / 1000}s")
        } else {
            Log.e(TAG, "❌ Last Known FAILED - NO LOCATION AVAILABLE")
        }
        return lastKnown
    }

    private fun logDeviceLocationStatus() {
        Log.d(TAG, "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
        Log.d(TAG, "📱 Device Location Status:")
        
        // Each provider check has its own try, so one throwing check logs as DISABLED and does not
        // stop the rest of the report.
        val gpsEnabled = try { locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) } catch (e: Exception) { 
            Log.e(TAG, "   └─ GPS check error: ${e.message}")
            false 
        }
        Log.d(TAG, "   ├─ GPS Provider: ${if (gpsEnabled) "✅ ENABLED" else "❌ DISABLED"}")
        
        val networkEnabled = try { locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) } catch (e: Exception) { 
            Log.e(TAG, "   └─ Network check error: ${e.message}")
            false 
        }
        Log.d(TAG, "   ├─ Network Provider: ${if (networkEnabled) "✅ ENABLED" else "❌ DISABLED"}")
        
        val passiveEnabled = try { locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER) } catch (e: Exception) { 
            false 
        }
        Log.d(TAG, "   ├─ Passive Provider: ${if (passiveEnabled) "✅ ENABLED" else "❌ DISABLED"}")
        
        val allProviders = try { locationManager.allProviders } catch (e: Exception) { emptyList() }
        Log.d(TAG, "   ├─ All Providers: $allProviders")
        
        // Any result other than SUCCESS is printed as its raw numeric code.
        val gmsCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
        Log.d(TAG, "   └─ Play Services: ${if (gmsCode == ConnectionResult.SUCCESS) "✅ AVAILABLE" else "❌ NOT AVAILABLE (code: $gmsCode)"}")
        Log.d(TAG, "\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
    }

    /**
     * Only an exact SUCCESS counts; every other result code, including ones the user could
     * resolve, makes getCurrentLocation skip the fused attempt.
     */
    override fun isPlayServicesAvailable(): Boolean {
        return GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }

    /**
     * An exception here reads as disabled, so the caller moves on to cached fixes.
     */
    override fun isGpsEnabled(): Boolean {
        return try {
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
            Log.e(TAG, "isGpsEnabled() error: ${e.message}")
            false
        }
    }

    /**
     * A successful Task that carries a null location ends this attempt with null; there is no
     * retry inside the 10-second window.
     */
    private suspend fun tryFusedLocation(): Location? {
        Log.d(TAG, "🔄 tryFusedLocation() - timeout: ${FUSED_TIMEOUT_MS}ms")
        val startTime = System.currentTimeMillis()
        // On timeout, withTimeoutOrNull cancels the inner coroutine, which fires
        // invokeOnCancellation below and cancels the token so the pending request is dropped.
        return withTimeoutOrNull(FUSED_TIMEOUT_MS) {
            suspendCancellableCoroutine<Location?> { continuation ->
                val cts = CancellationTokenSource()
                
                Log.d(TAG, "   └─ Requesting from FusedLocationProviderClient...")
                fusedClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, cts.token)
                    .addOnSuccessListener { location: Location? ->
                        val elapsed = System.currentTimeMillis() - startTime
                        if (location != null) {
                            Log.d(TAG, "   └─ Fused onSuccess in ${elapsed}ms: ${location.latitude}, ${location.longitude}")
                        } else {
                            Log.w(TAG, "   └─ Fused onSuccess in ${elapsed}ms but location is NULL")
                        }
                        // A Task completes once, as success, failure or cancellation, so only one
                        // of these three listeners resumes the continuation.
                        continuation.resume(location)
                    }
                    .addOnFailureListener { e: Exception ->
                        val elapsed = System.currentTimeMillis() - startTime
                        Log.e(TAG, "   └─ Fused onFailure in ${elapsed}ms: ${e.message}", e)
                        continuation.resume(null)
                    }
                    .addOnCanceledListener {
                        val elapsed = System.currentTimeMillis() - startTime
                        Log.w(TAG, "   └─ Fused onCanceled in ${elapsed}ms")
                        // This can also run after the timeout cancels the token; by then the
                        // continuation is already cancelled, and resuming a cancelled continuation
                        // is ignored.
                        continuation.resume(null)
                    }

                continuation.invokeOnCancellation {
                    Log.w(TAG, "   └─ Fused coroutine cancelled")
                    cts.cancel()
                }
            }
        }.also { location ->
            if (location == null) {
                // A null result with elapsed time under the limit is a reported failure, not a
                // timeout. For example, a failure at 3,000 ms logs no timeout line, while null at
                // 10,004 ms does.
                val elapsed = System.currentTimeMillis() - startTime
                if (elapsed >= FUSED_TIMEOUT_MS) {
                    Log.w(TAG, "   └─ Fused TIMEOUT after ${elapsed}ms")
                }
            }
        }
    }

    /**
     * The suppression covers requestSingleUpdate and the onStatusChanged override, which the
     * platform has deprecated.
     */
    @Suppress("DEPRECATION")
    private suspend fun tryNativeGps(): Location? {
        Log.d(TAG, "🔄 tryNativeGps() - timeout: ${GPS_TIMEOUT_MS}ms")
        val startTime = System.currentTimeMillis()
        return withTimeoutOrNull(GPS_TIMEOUT_MS) {
            suspendCancellableCoroutine<Location?> { continuation ->
                val listener = object : LocationListener {
                    override fun onLocationChanged(location: Location) {
                        val elapsed = System.currentTimeMillis() - startTime
                        Log.d(TAG, "   └─ GPS onLocationChanged in ${elapsed}ms: ${location.latitude}, ${location.longitude}")
                        // Unregistering before resuming keeps a later callback from reaching an
                        // already resumed continuation.
                        locationManager.removeUpdates(this)
                        continuation.resume(location)
                    }
                    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
                        Log.d(TAG, "   └─ GPS onStatusChanged: provider=$provider, status=$status")
                    }
                    override fun onProviderEnabled(provider: String) {
                        Log.d(TAG, "   └─ GPS onProviderEnabled: $provider")
                    }
                    override fun onProviderDisabled(provider: String) {
                        val elapsed = System.currentTimeMillis() - startTime
                        Log.w(TAG, "   └─ GPS onProviderDisabled in ${elapsed}ms: $provider")
                        locationManager.removeUpdates(this)
                        // If GPS is switched off mid-wait, the attempt ends at once with null
                        // instead of running to the 30-second limit.
                        continuation.resume(null)
                    }
                }

                try {
                    Log.d(TAG, "   └─ Requesting single update from GPS_PROVIDER...")
                    // Callbacks arrive on the main looper, so the listener runs on the main thread
                    // whatever dispatcher the caller uses.
                    locationManager.requestSingleUpdate(
                        LocationManager.GPS_PROVIDER, listener, Looper.getMainLooper()
                    )
                } catch (e: Exception) {
                    Log.e(TAG, "   └─ GPS requestSingleUpdate error: ${e.message}", e)
                    // If the request itself throws, the attempt returns null at once; the
                    // cancellation hook below is still registered afterward.
                    continuation.resume(null)
                }

                continuation.invokeOnCancellation {
                    Log.w(TAG, "   └─ GPS coroutine cancelled")
                    // Runs on timeout or when the caller is cancelled, so LocationManager does not
                    // keep the listener after the attempt is over.
                    locationManager.removeUpdates(listener)
                }
            }
        }.also { location ->
            if (location == null) {
                val elapsed = System.currentTimeMillis() - startTime
                if (elapsed >= GPS_TIMEOUT_MS) {
                    Log.w(TAG, "   └─ GPS TIMEOUT after ${elapsed}ms")
                }
            }
        }
    }

    /**
     * A cached GPS fix wins over a network fix, and neither is checked for age, so a fix of any
     * age is returned. Each lookup has its own try, so a throwing GPS read still lets the network
     * read run.
     */
    private fun getLastKnownLocation(): Location? {
        Log.d(TAG, "🔄 getLastKnownLocation()")
        try {
            val gpsLoc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (gpsLoc != null) {
                val age = (System.currentTimeMillis() - gpsLoc.time) / 1000
                Log.d(TAG, "   ├─ GPS last known: ${gpsLoc.latitude}, ${gpsLoc.longitude} (age: ${age}s)")
                return gpsLoc
            }
            Log.d(TAG, "   ├─ GPS last known: NULL")
        } catch (e: Exception) {
            Log.e(TAG, "   ├─ GPS last known error: ${e.message}")
        }

        try {
            val networkLoc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (networkLoc != null) {
                val age = (System.currentTimeMillis() - networkLoc.time) / 1000
                Log.d(TAG, "   ├─ Network last known: ${networkLoc.latitude}, ${networkLoc.longitude} (age: ${age}s)")
                return networkLoc
            }
            Log.d(TAG, "   ├─ Network last known: NULL")
        } catch (e: Exception) {
            Log.e(TAG, "   ├─ Network last known error: ${e.message}")
        }

        // Reached only when both caches returned null or threw; the only remaining step is logging
        // before returning null.
        try {
            Log.d(TAG, "   └─ All last known locations: NULL")
        } catch (e: Exception) {
            Log.e(TAG, "   └─ Error: ${e.message}")
        }
        return null
    }
}
