/*
 * Hands each non-empty channel list to the fragment's channel selection setup, and skips empty
 * lists so earlier choices remain.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import com.calvolin.tedsuitemobile.domain.channel.model.Channel

internal class ChannelsLatestObserver(
    private val fragment: ControlFilterFragment,
) {
    suspend operator fun invoke(channels: List<Channel>) {
        if (channels.isNotEmpty()) {
            fragment.setupChannelSelection(channels)
        }
    }
}
