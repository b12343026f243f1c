/*
 * Exposes two invoke overloads over RoomRepository, chosen by request type: a CreateRoomRequestDTO
 * creates a room and a GetRoomRequestDTO fetches a room token.
 */
package com.calvolin.tedsuitemobile.domain.usecases

import com.calvolin.tedsuitemobile.data.dto.CreateRoomRequestDTO
import com.calvolin.tedsuitemobile.data.dto.GetRoomRequestDTO
import com.calvolin.tedsuitemobile.domain.models.CreateRoomModel
import com.calvolin.tedsuitemobile.domain.repositories.RoomRepository

class CreateRoomUseCase(private val repository: RoomRepository) {
    suspend operator fun invoke(request: CreateRoomRequestDTO): CreateRoomModel {
        return repository.createRoom(request)
    }

    /**
     * Returns the same CreateRoomModel type as room creation.
     */
    suspend operator fun invoke(request: GetRoomRequestDTO): CreateRoomModel {
        return repository.getRoomToken(request)
    }
}
