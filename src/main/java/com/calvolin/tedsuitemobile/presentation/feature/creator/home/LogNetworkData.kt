/*
 * Collects network status with a collector that discards every value.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home

internal suspend fun CreatorHomeFragment.logNetworkData() {
    networkStatusViewModel.networkStatus.collect(NetworkStatusCollector)
}
