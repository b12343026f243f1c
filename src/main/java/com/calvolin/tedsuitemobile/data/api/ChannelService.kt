/*
 * Retrofit endpoint that GETs the channel list and returns the raw Response, so callers can check
 * status before reading the body.
 */
package com.calvolin.tedsuitemobile.data.api

import com.calvolin.tedsuitemobile.data.dto.ChannelResponse
import retrofit2.Response
import retrofit2.http.GET

interface ChannelService {
    @GET("/request/channel")
    suspend fun fetchChannels(): Response<ChannelResponse>

}
