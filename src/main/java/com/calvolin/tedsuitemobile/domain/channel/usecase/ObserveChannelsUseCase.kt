/*
 * Gives callers a live stream of channel lists by returning the repository's flow unchanged, so
 * collectors see whatever the repository emits.
 */
package com.calvolin.tedsuitemobile.domain.channel.usecase

import com.calvolin.tedsuitemobile.domain.channel.model.Channel
import com.calvolin.tedsuitemobile.domain.repositories.ChannelRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ObserveChannelsUseCase @Inject constructor(
    private val repository: ChannelRepository
) {
    /**
     * Not suspending: it only builds the flow, and work starts when it is collected.
     */
    operator fun invoke(): Flow<List<Channel>> = repository.channelsFlow()
}
