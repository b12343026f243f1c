/*
 * Sends every network status, in order, to the shared NetworkStatusCollector object.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home

private suspend fun MainFragment.collectNetworkStatus() {
        networkStatusViewModel.networkStatus.collect(NetworkStatusCollector)
    }
