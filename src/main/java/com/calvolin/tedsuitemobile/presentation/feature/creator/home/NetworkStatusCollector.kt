package com.calvolin.tedsuitemobile.presentation.feature.creator.home

import com.calvolin.tedsuitemobile.domain.models.NetworkStatus
import kotlinx.coroutines.flow.FlowCollector

// Collects network status values without acting on them.
internal object NetworkStatusCollector : FlowCollector<NetworkStatus?> {
    /**
     * Discards every value, null included; only the act of collecting matters.
     */
    override suspend fun emit(value: NetworkStatus?) {
    }
}
