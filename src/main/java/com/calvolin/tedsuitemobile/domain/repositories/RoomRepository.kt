package com.calvolin.tedsuitemobile.domain.repositories

import com.google.gson.JsonObject
import com.calvolin.tedsuitemobile.data.dto.CreateRoomRequestDTO
import com.calvolin.tedsuitemobile.data.dto.GetRoomRequestDTO
import com.calvolin.tedsuitemobile.domain.models.CreateRoomModel
import com.calvolin.tedsuitemobile.domain.models.Room
import com.calvolin.tedsuitemobile.domain.models.RoomViewer

/**
 * Repository interface for managing room-related operations such as fetching tokens,
 * retrieving room viewers, and listing available rooms.
 */
interface RoomRepository {
    suspend fun getRoomToken(request: GetRoomRequestDTO): CreateRoomModel // domain model
    /**
     * Raw Gson JsonObject counterpart of getRoomToken, without mapping to CreateRoomModel.
     */
    suspend fun getRawRoomTokenResponse(request: GetRoomRequestDTO): JsonObject
    suspend fun fetchUsersInRoom(roomId: String): List<RoomViewer> // domain model
    suspend fun getAllRooms(): List<Room> // domain model
    /**
     * Returns the same CreateRoomModel type as getRoomToken.
     */
    suspend fun createRoom(request: CreateRoomRequestDTO): CreateRoomModel // domain model
}
