/*
 * Looks up the viewers of a room by its id through RoomRepository; execute is a plain method, not
 * an invoke operator.
 */
package com.calvolin.tedsuitemobile.domain.usecases

import com.calvolin.tedsuitemobile.domain.models.RoomViewer
import com.calvolin.tedsuitemobile.domain.repositories.RoomRepository

class GetRoomViewersUseCase(
    private val roomViewerRepository: RoomRepository
) {
    suspend fun execute(roomId: String): List<RoomViewer> {
        return roomViewerRepository.fetchUsersInRoom(roomId)
    }
}
