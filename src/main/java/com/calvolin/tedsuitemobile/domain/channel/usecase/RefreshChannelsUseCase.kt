/*
 * Wraps the repository refresh so callers get a ChannelEvent back describing the outcome.
 */
package com.calvolin.tedsuitemobile.domain.channel.usecase

import com.calvolin.tedsuitemobile.domain.channel.events.ChannelEvent
import com.calvolin.tedsuitemobile.domain.repositories.ChannelRepository

import javax.inject.Inject

class RefreshChannelsUseCase @Inject constructor(
    private val repository: ChannelRepository
) {
    /**
     * Calling with no argument passes force = false, and the repository decides what that means.
     */
    suspend operator fun invoke(force: Boolean = false): ChannelEvent = repository.refresh(force)
}
