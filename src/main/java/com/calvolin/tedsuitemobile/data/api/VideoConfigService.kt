/*
 * Posts a VideoConfigRequest to fetch the video configuration; the Response wrapper lets callers
 * inspect the status code and error body.
 */
package com.calvolin.tedsuitemobile.data.api

import com.calvolin.tedsuitemobile.data.dto.VideoConfigResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface VideoConfigService {
    @POST("/request/config")
    suspend fun fetchVideoConfig(
        @Body request: VideoConfigRequest
    ): Response<VideoConfigResponse>
}
