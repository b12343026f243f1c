/*
 * Declares the media-server room calls: creating a meeting, listing all rooms, getting a room
 * token, and listing the users in a room.
 */
package com.calvolin.tedsuitemobile.data.api

import com.calvolin.tedsuitemobile.data.dto.CreateRoomRequestDTO
import com.calvolin.tedsuitemobile.data.dto.CreateRoomResponseDTO
import com.calvolin.tedsuitemobile.data.dto.GetRoomRequestDTO
import com.calvolin.tedsuitemobile.domain.models.RoomResponse
import com.calvolin.tedsuitemobile.domain.models.RoomViewerRequest
import com.calvolin.tedsuitemobile.domain.models.RoomViewerResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface RoomApiService {


    /**
     * Returns the parsed body directly, so a failed request throws instead of returning.
     */
    @POST("/media-server/create-meeting")
    suspend fun createRoom(
        @Body request: CreateRoomRequestDTO
    ): CreateRoomResponseDTO

    @GET("/request/media-server-all-rooms")
    suspend fun getAllRooms(): retrofit2.Response<RoomResponse>

    /**
     * Parses the reply as the same DTO that createRoom returns, and a non-2xx status is thrown as
     * an exception.
     */
    @POST("/media-server/get-token")
    suspend fun getRoomToken(
        @Body request: GetRoomRequestDTO
    ): CreateRoomResponseDTO

    /**
     * Uses the same endpoint as getRoomToken but returns the raw body and status, so the caller
     * can read error replies or content that does not parse as that DTO.
     */
    @POST("/media-server/get-token")
    suspend fun getRoomTokenRaw(
        @Body request: GetRoomRequestDTO
    ): Response<ResponseBody>

    @POST("/request/get-users-in-room")
    suspend fun getUsersInRoom(@Body request: RoomViewerRequest): Response<RoomViewerResponse>


}
