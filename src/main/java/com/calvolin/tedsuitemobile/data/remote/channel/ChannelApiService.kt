/*
 * Retrofit call for the channel list; the leading slash resolves from the host root.
 */
package com.calvolin.tedsuitemobile.data.remote.channel

import com.calvolin.tedsuitemobile.data.dto.ChannelResponse

import retrofit2.Response
import retrofit2.http.GET

interface ChannelApiService {
    @GET("/request/channel")
    suspend fun getChannels(): Response<ChannelResponse>
}
