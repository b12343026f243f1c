/*
 * Exposes network status as a Flow of NetworkStatus values for collectors.
 */
package com.calvolin.tedsuitemobile.domain.repositories

import com.calvolin.tedsuitemobile.domain.models.NetworkStatus
import kotlinx.coroutines.flow.Flow

interface NetworkMonitor {
    fun observeNetworkStatus(): Flow<NetworkStatus>
}
