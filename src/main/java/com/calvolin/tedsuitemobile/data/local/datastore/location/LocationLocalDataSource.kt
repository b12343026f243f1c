/*
 * Defines how the single persisted location snapshot is observed, read, replaced and reset to
 * defaults.
 */
package com.calvolin.tedsuitemobile.data.local.datastore.location

import kotlinx.coroutines.flow.Flow

interface LocationLocalDataSource {
    val snapshotFlow: Flow<LocationSnapshot>
    suspend fun read(): LocationSnapshot
    suspend fun write(snapshot: LocationSnapshot)
    suspend fun clear()
}
