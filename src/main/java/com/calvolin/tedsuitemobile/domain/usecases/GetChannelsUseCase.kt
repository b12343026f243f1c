package com.calvolin.tedsuitemobile.domain.usecases

import com.calvolin.tedsuitemobile.domain.models.Channel
import com.calvolin.tedsuitemobile.domain.repositories.ChannelRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetChannelsUseCase @Inject constructor(
    private val channelRepository: ChannelRepository
) {

    // Uzak veritabanından kanalları al ve yerel veritabanına kaydet
    suspend fun fetchAndUpdateChannels() {
        // If the remote call returns an empty list, the local data stays as it was.
        val remoteChannels = channelRepository.fetchChannelsFromRemote()
        if (remoteChannels.isNotEmpty()) {
            // Kanalları yerel veritabanına kaydet
            channelRepository.saveChannelsToLocal(remoteChannels)
        }
    }

    // Yerel veritabanından kanalları al (Flow)
    fun getChannels(): Flow<List<Channel>> {
        // Reads only the local store. Remote data gets here only through fetchAndUpdateChannels.
        return channelRepository.getChannelsFromLocal()
    }
}
