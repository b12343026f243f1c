/*
 * Keeps the current photo configuration in memory as one state flow that starts from a default
 * PhotoConfig and is replaced whole by backend updates.
 */
package com.calvolin.tedsuitemobile.data.repositories.photo

import com.calvolin.tedsuitemobile.domain.models.PhotoConfig
import com.calvolin.tedsuitemobile.domain.repositories.photo.PhotoConfigRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@Singleton
class InMemoryPhotoConfigRepository @Inject constructor() : PhotoConfigRepository {
    private val state = MutableStateFlow(PhotoConfig())

    override fun getConfig(): Flow<PhotoConfig> = state

    override suspend fun updateFromBackend(newConfig: PhotoConfig) {
        // StateFlow does not re-notify collectors when the new value equals the current one.
        state.emit(newConfig)
    }
}
