/*
 * Keeps one ChannelSnapshot in a typed DataStore; reads come from the store's data flow, while
 * write and clear both replace the whole stored value through updateData.
 */
package com.calvolin.tedsuitemobile.data.local.datastore.channel

import androidx.datastore.core.DataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class ChannelLocalDataSourceImpl @Inject constructor(
    private val dataStore: DataStore<ChannelSnapshot>,
) : ChannelLocalDataSource {

    override val snapshotFlow: Flow<ChannelSnapshot> = dataStore.data

    override suspend fun read(): ChannelSnapshot = dataStore.data.first()

    override suspend fun write(snapshot: ChannelSnapshot) {
        dataStore.updateData { snapshot }
    }

    override suspend fun clear() {
        // Clearing stores the empty default message rather than deleting the file, so later reads
        // return it.
        dataStore.updateData { ChannelSnapshot.getDefaultInstance() }
    }
}
