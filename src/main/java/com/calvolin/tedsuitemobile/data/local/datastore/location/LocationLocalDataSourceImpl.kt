/*
 * Implements the location data source on top of an injected DataStore, so every read and write
 * goes through the DataStore's file-backed, serialized updates.
 */
package com.calvolin.tedsuitemobile.data.local.datastore.location

import androidx.datastore.core.DataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class LocationLocalDataSourceImpl @Inject constructor(
    private val dataStore: DataStore<LocationSnapshot>
) : LocationLocalDataSource {

    override val snapshotFlow: Flow<LocationSnapshot> = dataStore.data
    /**
     * Takes only the first emitted value, which is the current stored snapshot, then stops
     * collecting.
     */
    override suspend fun read(): LocationSnapshot = dataStore.data.first()

    override suspend fun write(snapshot: LocationSnapshot) {
        // Replaces the whole stored snapshot and ignores the previous value.
        dataStore.updateData { snapshot }
    }

    override suspend fun clear() {
        dataStore.updateData { LocationSnapshot.getDefaultInstance() }
    }
}
