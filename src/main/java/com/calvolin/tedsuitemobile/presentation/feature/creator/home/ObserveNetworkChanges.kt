/*
 * Pushes each network status to the UI; a newer value cancels an unfinished update.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CreatorHomeFragment.observeNetworkChanges() {
    networkStatusViewModel.networkStatus.collectLatest { status ->
        updateNetworkUI(status)
    }
}
