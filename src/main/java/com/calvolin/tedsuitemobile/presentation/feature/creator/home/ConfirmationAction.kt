/*
 * Callback that, when invoked, starts a live stream if online or an offline recording otherwise,
 * on the given channel.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.home

import com.calvolin.tedsuitemobile.domain.channel.model.Channel

internal class ConfirmationAction(
    private val isOnline: Boolean,
    private val fragment: CreatorHomeFragment,
    private val channel: Channel
) : Function0<Unit> {
    override fun invoke() {
        if (isOnline) {
            // Both branches pass a new list copied from the selection as it is at invoke time.
            fragment.startLiveStream(channel, ArrayList(fragment.selectedCategories))
        } else {
            fragment.startOfflineRecord(channel, ArrayList(fragment.selectedCategories))
        }
    }
}
