package com.calvolin.tedsuitemobile.data.local.datastore.channel

import kotlinx.coroutines.flow.Flow

/**
 * Channel snapshot'ı için yerel veri erişim sözleşmesi.
 */
interface ChannelLocalDataSource {
    /**
     * Emits the stored snapshot first, then again after every write or clear.
     */
    val snapshotFlow: Flow<ChannelSnapshot>

    /** Tek-seferlik okuma. */
    suspend fun read(): ChannelSnapshot

    suspend fun write(snapshot: ChannelSnapshot)

    suspend fun clear()
}
