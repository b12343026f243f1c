package com.calvolin.tedsuitemobile.domain.repositories

import com.calvolin.tedsuitemobile.domain.channel.events.ChannelEvent
import com.calvolin.tedsuitemobile.domain.channel.model.Channel
import kotlinx.coroutines.flow.Flow

/**
 * Channel state is read through channelsFlow; refresh reports its outcome as a returned
 * ChannelEvent, and clear is suspending.
 */
interface ChannelRepository {
    /** Emits the current and future state of available channels. */
    fun channelsFlow(): Flow<List<Channel>>

    /**
     * Refreshes the channels and returns an event describing the outcome.
     */
    suspend fun refresh(force: Boolean = false): ChannelEvent

    suspend fun clear()
}
