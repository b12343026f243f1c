/*
 * Declares the data contract behind the fast channel use cases: an observable, nullable channel
 * stream, a refresh that reports its outcome as an event, and a clear operation.
 */
package com.calvolin.tedsuitemobile.domain.fastchannel.repository

import com.calvolin.tedsuitemobile.domain.fastchannel.event.FastChannelEvent
import com.calvolin.tedsuitemobile.domain.fastchannel.model.FastChannel
import kotlinx.coroutines.flow.Flow

interface FastChannelRepository {
    fun fastChannelFlow(): Flow<FastChannel?>
    /**
     * The force flag defaults to false, so callers that omit it request a non-forced refresh.
     */
    suspend fun refresh(force: Boolean = false): FastChannelEvent
    suspend fun clear()
}
