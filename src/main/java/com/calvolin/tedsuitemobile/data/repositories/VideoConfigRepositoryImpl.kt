/*
 * Gets video configuration from a remote service or a local DAO and saves it locally, converting
 * between DTO, entity and domain model through two mappers. The remote fetch returns null for each
 * failure: a non-2xx reply, a message other than "OK", missing data, or any exception. Callers
 * therefore cannot tell these cases apart. The repository does not link the remote fetch to the
 * local save; callers must do that.
 */
package com.calvolin.tedsuitemobile.data.repositories

import com.calvolin.tedsuitemobile.data.api.VideoConfigRequest
import com.calvolin.tedsuitemobile.data.api.VideoConfigService
import com.calvolin.tedsuitemobile.data.database.dao.VideoConfigDao
import com.calvolin.tedsuitemobile.data.mappers.VideoConfigMapper
import com.calvolin.tedsuitemobile.domain.mappers.VideoConfigEntityMapper
import com.calvolin.tedsuitemobile.domain.models.VideoConfig
import com.calvolin.tedsuitemobile.domain.repositories.VideoConfigRepository

import javax.inject.Inject

class VideoConfigRepositoryImpl @Inject constructor(
    private val videoConfigService: VideoConfigService,
    private val videoConfigDao: VideoConfigDao
) : VideoConfigRepository {

    override suspend fun fetchVideoConfigFromRemote(type: Int): VideoConfig? {
        return try {
            val response = videoConfigService.fetchVideoConfig(VideoConfigRequest(type))

            if (response.isSuccessful) {
                val body = response.body() // DTO döner
                val data = body?.data
                // The message must equal "OK" exactly; a null body also fails this test and yields
                // null.
                if (body?.message == "OK" && data != null) {
                    with(VideoConfigMapper) { data.toDomainModel() }
                } else {
                    null
                }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getVideoConfigFromLocal(): VideoConfig? {
        return videoConfigDao.getVideoConfig()?.let {
            with(VideoConfigEntityMapper) { it.toDomainModel() }
        }
    }

    override suspend fun saveVideoConfigToLocal(config: VideoConfig) {
        videoConfigDao.insert(with(VideoConfigEntityMapper) { config.toEntity() })
    }
}
