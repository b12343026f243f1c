/*
 * Passes each network status to updateNetworkUI, and suspends until the collecting coroutine is
 * cancelled; collectLatest cancels an unfinished update once a newer status arrives.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home

import kotlinx.coroutines.flow.collectLatest

private suspend fun MainFragment.collectNetworkChanges() {
        networkStatusViewModel.networkStatus.collectLatest { status ->
            updateNetworkUI(status)
        }
    }
