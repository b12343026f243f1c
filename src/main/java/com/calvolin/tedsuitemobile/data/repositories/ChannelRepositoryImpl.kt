/*
 * Serves channel lists offline-first: readers observe the locally stored snapshot, and refresh
 * decides whether to use the network. A refresh reads the snapshot and skips the remote call when
 * the snapshot is under six hours old and holds channels, unless the refresh is forced. Otherwise
 * it fetches, classifies the response with ChannelEventHandler, and writes a new snapshot only on
 * success. All disk and network work runs on the injected io dispatcher.
 */
package com.calvolin.tedsuitemobile.data.repositories

import com.calvolin.tedsuitemobile.data.local.datastore.channel.ChannelLocalDataSource
import com.calvolin.tedsuitemobile.data.local.datastore.channel.ChannelSnapshot
import com.calvolin.tedsuitemobile.data.mapper.channel.toDomainList
import com.calvolin.tedsuitemobile.data.mapper.channel.toProtoRecords
import com.calvolin.tedsuitemobile.data.mapper.channel.toSnapshot
import com.calvolin.tedsuitemobile.data.remote.channel.ChannelRemoteDataSource
import com.calvolin.tedsuitemobile.domain.channel.events.ChannelEvent
import com.calvolin.tedsuitemobile.domain.channel.events.ChannelEventHandler
import com.calvolin.tedsuitemobile.domain.channel.model.Channel
import com.calvolin.tedsuitemobile.domain.repositories.ChannelRepository

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Default, offline-first ChannelRepository implementation.
 * - Emits from DataStore snapshot.
 * - Refresh applies TTL (default 6h) and updates snapshot on success.
 */
class ChannelRepositoryImpl @Inject constructor(
    private val remote: ChannelRemoteDataSource,
    private val local: ChannelLocalDataSource,
    @Named("io") private val io: CoroutineDispatcher,
) : ChannelRepository {

    /** 6 hours TTL for refreshing channel lists */
    private val ttlMs = 6 * 60 * 60 * 1000L

    override fun channelsFlow(): Flow<List<Channel>> =
        local.snapshotFlow.map { snapshot -> snapshot.toDomainList() }

    override suspend fun refresh(force: Boolean): ChannelEvent = withContext(io) {
        val now = System.currentTimeMillis()
        // A failed read is treated like an empty store, so the default snapshot, which holds no
        // channels, leads to a fetch.
        val current = runCatching { local.read() }.getOrNull()
            ?: ChannelSnapshot.getDefaultInstance()

        val lastFetch = current.fetchedAtEpochMs
        val isFresh = now - lastFetch < ttlMs
        val hasData = current.channelsCount > 0

        // Example: a snapshot fetched 5 hours ago with 12 channels returns Success(count = 12)
        // without a network call.
        if (!force && isFresh && hasData) {
            return@withContext ChannelEvent.Success(count = current.channelsCount)
        }

        val resp = remote.fetchChannels()
        val event = ChannelEventHandler(resp)

        if (event is ChannelEvent.Success) {
            val body = resp.body()
            val list = body?.toProtoRecords().orEmpty()
            // The stored fetch time is the start of this refresh, so the next TTL window counts
            // from it.
            val updated = list.toSnapshot(fetchedAtEpochMs = now, etag = "")
            local.write(updated)
        }

        event
    }

    override suspend fun clear() = withContext(io) {
        local.clear()
    }
}
