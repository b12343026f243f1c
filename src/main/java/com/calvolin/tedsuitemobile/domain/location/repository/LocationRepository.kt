/*
 * Location data contract that the location use cases delegate to. The stream, the cached read and
 * the fetch all allow null, so callers must handle a missing location.
 */
package com.calvolin.tedsuitemobile.domain.location.repository

import com.calvolin.tedsuitemobile.domain.location.model.Location
import kotlinx.coroutines.flow.Flow

interface LocationRepository {
    fun locationFlow(): Flow<Location?>
    suspend fun getCachedLocation(): Location?
    suspend fun fetchAndSave(): Location?
    suspend fun clear()
}
