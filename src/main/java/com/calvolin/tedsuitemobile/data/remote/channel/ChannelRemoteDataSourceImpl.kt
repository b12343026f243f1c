/*
 * Forwards fetchChannels straight to ChannelApiService.getChannels, adding no caching, retries or
 * error mapping along the way.
 */
package com.calvolin.tedsuitemobile.data.remote.channel

import com.calvolin.tedsuitemobile.data.dto.ChannelResponse

import javax.inject.Inject

import retrofit2.Response

class ChannelRemoteDataSourceImpl @Inject constructor(
    private val api: ChannelApiService
) : ChannelRemoteDataSource {

    override suspend fun fetchChannels(): Response<ChannelResponse> {
        return api.getChannels()
    }
}
