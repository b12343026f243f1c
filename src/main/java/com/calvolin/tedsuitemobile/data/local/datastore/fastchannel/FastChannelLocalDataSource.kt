/*
 * Declares how a FastChannelSnapshot is observed, read once, written or cleared locally.
 */
package com.calvolin.tedsuitemobile.data.local.datastore.fastchannel

import kotlinx.coroutines.flow.Flow

/**
 * FastChannel snapshot'ı için yerel veri erişim sözleşmesi.
 */
interface FastChannelLocalDataSource {
    /**
     * Emits the stored value and again after each change.
     */
    val snapshotFlow: Flow<FastChannelSnapshot>

    suspend fun read(): FastChannelSnapshot

    suspend fun write(snapshot: FastChannelSnapshot)

    suspend fun clear()
}
