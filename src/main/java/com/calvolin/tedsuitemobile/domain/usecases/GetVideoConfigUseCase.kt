/*
 * Keeps a local video config in step with the remote one: fetchAndUpdateVideoConfig fetches and
 * saves it, and getVideoConfig reads only the last saved copy.
 */
package com.calvolin.tedsuitemobile.domain.usecases

import com.calvolin.tedsuitemobile.domain.models.VideoConfig
import com.calvolin.tedsuitemobile.domain.repositories.VideoConfigRepository

import javax.inject.Inject

class GetVideoConfigUseCase @Inject constructor(
    private val videoConfigRepository: VideoConfigRepository
) {
    suspend fun fetchAndUpdateVideoConfig(type: Int) {
        // A null remote result skips the save and leaves the local copy as it was.
        videoConfigRepository.fetchVideoConfigFromRemote(type)?.let {
            videoConfigRepository.saveVideoConfigToLocal(it)
        }
    }

    suspend fun getVideoConfig(): VideoConfig? {
        return videoConfigRepository.getVideoConfigFromLocal()
    }
}
