package com.calvolin.tedsuitemobile.domain.repositories

import com.calvolin.tedsuitemobile.domain.models.VideoConfig

interface VideoConfigRepository {
    suspend fun fetchVideoConfigFromRemote(type: Int): VideoConfig? // remoteten
    suspend fun saveVideoConfigToLocal(config: VideoConfig) // localkaydet
    /**
     * Nullable return, like fetchVideoConfigFromRemote; callers must handle a null local config.
     */
    suspend fun getVideoConfigFromLocal(): VideoConfig? // localden getir
}
