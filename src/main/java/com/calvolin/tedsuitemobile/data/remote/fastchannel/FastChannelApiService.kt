/*
 * Retrofit call fetching the fast channel from /request/get-sos-channel as a raw Response.
 */
package com.calvolin.tedsuitemobile.data.remote.fastchannel

import retrofit2.Response
import retrofit2.http.GET

interface FastChannelApiService {
    @GET("/request/get-sos-channel")
    suspend fun getFastChannel(): Response<FastChannelResponse>
}
