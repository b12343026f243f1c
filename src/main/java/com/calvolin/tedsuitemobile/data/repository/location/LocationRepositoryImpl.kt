/*
 * Reads the device's current location, stores it locally as a snapshot and returns it as domain
 * Location values. fetchAndSave writes. locationFlow and getCachedLocation read the stored
 * snapshot and turn one that cannot convert into null. clear empties the store.
 */
package com.calvolin.tedsuitemobile.data.repository.location

import com.calvolin.tedsuitemobile.data.device.location.LocationDeviceDataSource
import com.calvolin.tedsuitemobile.data.local.datastore.location.LocationLocalDataSource
import com.calvolin.tedsuitemobile.data.mapper.location.toDomainOrNull
import com.calvolin.tedsuitemobile.data.mapper.location.toSnapshot
import com.calvolin.tedsuitemobile.domain.location.model.Location
import com.calvolin.tedsuitemobile.domain.location.repository.LocationRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * [LocationDeviceDataSource] + [LocationLocalDataSource] üzerine kurulmuş
 * [LocationRepository] implementasyonu.
 *
 * - GPS okuması → [LocationDeviceDataSource.getCurrentLocation]
 * - Çekilen veriyi DataStore'a yazma → [fetchAndSave]
 * - Önbellekten okuma → [getCachedLocation]
 *
 * Tüm disk I/O'ları [kotlinx.coroutines.Dispatchers.IO]'da çalışır.
 */
class LocationRepositoryImpl @Inject constructor(
    private val deviceDataSource: LocationDeviceDataSource,
    private val localDataSource: LocationLocalDataSource,
) : LocationRepository {

    /**
     * Each emission is mapped, so a stored snapshot that cannot convert still emits null rather
     * than being skipped.
     */
    override fun locationFlow(): Flow<Location?> =
        localDataSource.snapshotFlow.map { it.toDomainOrNull() }

    override suspend fun fetchAndSave(): Location? = withContext(Dispatchers.IO) {
        // A null device reading returns null early and leaves the previously stored snapshot
        // untouched.
        val snapshot = deviceDataSource.getCurrentLocation()
            ?.toSnapshot()
            ?: return@withContext null
        localDataSource.write(snapshot)
        // The result uses the same snapshot conversion that the read paths use.
        snapshot.toDomainOrNull()
    }

    override suspend fun getCachedLocation(): Location? = withContext(Dispatchers.IO) {
        localDataSource.read().toDomainOrNull()
    }

    override suspend fun clear(): Unit = withContext(Dispatchers.IO) {
        localDataSource.clear()
    }
}
