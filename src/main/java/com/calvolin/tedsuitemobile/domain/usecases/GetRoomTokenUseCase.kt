package com.calvolin.tedsuitemobile.domain.usecases

import com.google.gson.JsonObject
import com.calvolin.tedsuitemobile.data.dto.GetRoomRequestDTO
import com.calvolin.tedsuitemobile.domain.models.CreateRoomModel
import com.calvolin.tedsuitemobile.domain.repositories.RoomRepository
import javax.inject.Inject

/**
 * This use case is only responsible for retrieving room tokens
 */
class GetRoomTokenUseCase @Inject constructor(
    private val roomRepository: RoomRepository
) {
    /**
     * Same repository call CreateRoomUseCase makes for a GetRoomRequestDTO.
     */
    suspend operator fun invoke(request: GetRoomRequestDTO): CreateRoomModel {
        return roomRepository.getRoomToken(request)
    }

    /**
     * Returns the raw JSON room token response.
     */
    suspend fun getRawRoomTokenResponse(request: GetRoomRequestDTO): com.google.gson.JsonObject {
        // Unlike invoke, this returns the JsonObject as the repository gives it, leaving parsing
        // to the caller.
        return roomRepository.getRawRoomTokenResponse(request)
    }
}
