/*
 * Returns the network monitor's status flow directly, without mapping or filtering, so callers
 * collect its NetworkStatus values themselves.
 */
package com.calvolin.tedsuitemobile.domain.usecases

import com.calvolin.tedsuitemobile.domain.models.NetworkStatus
import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor

import kotlinx.coroutines.flow.Flow

class ObserveNetworkStatusUseCase(private val networkMonitor: NetworkMonitor) {
    fun execute(): Flow<NetworkStatus> {
        return networkMonitor.observeNetworkStatus()
    }
}
