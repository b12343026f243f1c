/*
 * Reusable FlowCollector for network status values whose when statement sorts each status into one
 * of three groups, each branch taking no action.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home

import com.calvolin.tedsuitemobile.domain.models.NetworkStatus
import kotlinx.coroutines.flow.FlowCollector

internal object NetworkStatusCollector : FlowCollector<NetworkStatus> {
    override suspend fun emit(value: NetworkStatus) {
        // Wifi and Cellular are matched by type with is, while the remaining statuses are matched
        // by equality.
        when (value) {
            is NetworkStatus.Wifi, is NetworkStatus.Cellular -> {}
            NetworkStatus.Disconnected, NetworkStatus.Other -> {}
            NetworkStatus.Unknown -> {}
        }
    }
}
