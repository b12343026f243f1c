/*
 * Declares the Retrofit endpoints for controls and video items: control and video types, workflow
 * information, submitting and deleting a control, a filtered video item list, and a video item's
 * controls, logs and verification status. Each method is a suspend function, so it must be called
 * from a coroutine. Methods that return a bare DTO throw when the response is not a success.
 * Methods that return Response let the caller check the status code and error body instead. Every
 * path starts with "/", so Retrofit resolves it against the host of the base URL and ignores any
 * path that URL has.
 */
package com.calvolin.tedsuitemobile.data.api.control

import com.calvolin.tedsuitemobile.data.dto.ControlFilterRequestDTO
import com.calvolin.tedsuitemobile.data.dto.ControlFilterResponseDTO
import com.calvolin.tedsuitemobile.data.dto.ControlTypesDto
import com.calvolin.tedsuitemobile.data.dto.IsgControlFormRequestDto
import com.calvolin.tedsuitemobile.data.dto.IsgControlListResponseDto
import com.calvolin.tedsuitemobile.data.dto.LogResponseDTO
import com.calvolin.tedsuitemobile.data.dto.UserTopLevelWfmDTO
import com.calvolin.tedsuitemobile.data.dto.VideoItemIdRequest
import com.calvolin.tedsuitemobile.data.dto.VideoTypesDTO
import com.calvolin.tedsuitemobile.data.dto.VideoVerificationStatusDTO
import com.calvolin.tedsuitemobile.domain.models.DeleteControlRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface ControlApiService {
    @GET("/request/control-types")
    suspend fun getControlTypes(): ControlTypesDto

    /**
     * The body is sent as a JSON object of string keys to integers. The raw ResponseBody comes
     * back unparsed, so the caller must read it and close it.
     */
    @POST("/request/get-wfm-information")
    suspend fun getControlData(@Body body: Map<String, Int>): Response<ResponseBody>

    /**
     * Response<Unit> throws the body away, so only the status code shows whether the submission
     * was accepted.
     */
    @POST("/request/isg-control")
    suspend fun sendControlData(@Body body: IsgControlFormRequestDto): Response<Unit>

    @GET("/request/video-types")
    suspend fun getVideoTypes(): VideoTypesDTO

    /**
     * body() is null when the call fails, so check isSuccessful before reading it.
     */
    @POST("/request/video-item-index")
    suspend fun postControlFilterRequest(
        @Body request: ControlFilterRequestDTO
    ): Response<ControlFilterResponseDTO>

    @GET("/request/get-all-user-top-level-wfm")
    suspend fun getAllUserTopLevelWfm(): UserTopLevelWfmDTO

    /**
     * The same VideoItemIdRequest body is used by getLogs below.
     */
    @POST("/request/get-video-item-isg-controls")

    suspend fun getVideoItemIsgControls(@Body request: VideoItemIdRequest): Response<IsgControlListResponseDto>

    @POST("/request/get-video-item-logs")

    suspend fun getLogs(@Body body: VideoItemIdRequest): Response<LogResponseDTO>


    @GET("/request/video-verification-status")
    suspend fun getVideoVerificationStatus(): VideoVerificationStatusDTO

    /**
     * Success is known only from the status code, since the body is dropped.
     */
    @POST("/request/isg-control-delete")
    suspend fun deleteControl(@Body request: DeleteControlRequest): Response<Unit>
}
