/*
 * Suspends while collecting the channel view model's error messages; collectLatest cancels an
 * unfinished handler once a newer message arrives.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home

import kotlinx.coroutines.flow.collectLatest

private suspend fun MainFragment.collectChannelErrors() {
        channelViewModel.error.collectLatest { errorMsg ->
        }
    }
