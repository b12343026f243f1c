/*
 * Returns the rooms listed by RoomRepository, unfiltered, through a no-argument invoke operator.
 */
package com.calvolin.tedsuitemobile.domain.usecases

import com.calvolin.tedsuitemobile.domain.models.Room
import com.calvolin.tedsuitemobile.domain.repositories.RoomRepository

class GetAllRoomUseCase(private val repository: RoomRepository) {
    suspend operator fun invoke(): List<Room> {
        return repository.getAllRooms()
    }
}
