/*
 * Returns the raw Retrofit Response, leaving status and body checks to callers.
 */
package com.calvolin.tedsuitemobile.data.remote.channel

import com.calvolin.tedsuitemobile.data.dto.ChannelResponse

import retrofit2.Response

interface ChannelRemoteDataSource {
    suspend fun fetchChannels(): Response<ChannelResponse>
}
