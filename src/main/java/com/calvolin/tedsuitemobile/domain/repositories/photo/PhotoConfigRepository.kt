package com.calvolin.tedsuitemobile.domain.repositories.photo

import com.calvolin.tedsuitemobile.domain.models.PhotoConfig
import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for photo capture configuration.
 */
interface PhotoConfigRepository {
    /**
     * Get current photo configuration.
     * @return Flow emitting the current photo config
     */
    fun getConfig(): Flow<PhotoConfig>

    /**
     * Update configuration from backend response.
     * @param newConfig Server configuration to update
     */
    suspend fun updateFromBackend(newConfig: PhotoConfig)
}
