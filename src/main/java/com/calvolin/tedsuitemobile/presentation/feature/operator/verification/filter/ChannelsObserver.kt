/*
 * Collects the channel flow with collectLatest, so a newer list cancels unfinished handling of the
 * older one.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import kotlinx.coroutines.flow.collectLatest

internal class ChannelsObserver(
    private val fragment: ControlFilterFragment,
) {
    suspend operator fun invoke() {
        fragment.channelViewModel.channels.collectLatest(ChannelsLatestObserver(fragment)::invoke)
    }
}
