/*
 * Stores one FastChannelSnapshot in a typed DataStore; the flow and read use the store's data,
 * while write and clear each swap in a complete message through updateData.
 */
package com.calvolin.tedsuitemobile.data.local.datastore.fastchannel

import androidx.datastore.core.DataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class FastChannelLocalDataSourceImpl @Inject constructor(
    private val dataStore: DataStore<FastChannelSnapshot>,
) : FastChannelLocalDataSource {

    override val snapshotFlow: Flow<FastChannelSnapshot> = dataStore.data

    /**
     * Suspends until the store has loaded, then takes its current value and stops collecting.
     */
    override suspend fun read(): FastChannelSnapshot = dataStore.data.first()

    override suspend fun write(snapshot: FastChannelSnapshot) {
        // The lambda ignores the current value, so no fields are merged.
        dataStore.updateData { snapshot }
    }

    override suspend fun clear() {
        dataStore.updateData { FastChannelSnapshot.getDefaultInstance() }
    }
}
