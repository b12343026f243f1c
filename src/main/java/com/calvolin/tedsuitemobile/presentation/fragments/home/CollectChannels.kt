/*
 * Rebuilds the fast channel adapter from each channel list the view model emits, and suspends
 * until the collecting coroutine is cancelled.
 */
package com.calvolin.tedsuitemobile.presentation.fragments.home

import kotlinx.coroutines.flow.collectLatest

private suspend fun MainFragment.collectChannels() {
        // collectLatest cancels a setup that is still running when a newer list arrives, so only
        // the latest list finishes setting up.
        channelViewModel.channels.collectLatest { channels ->
            setupFastChannelAdapter(channels)
        }
    }
