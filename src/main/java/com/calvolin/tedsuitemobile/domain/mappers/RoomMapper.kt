/*
 * Returns the response's own data list as the domain room list, with no per-item conversion.
 */
package com.calvolin.tedsuitemobile.domain.mappers

import com.calvolin.tedsuitemobile.domain.models.Room
import com.calvolin.tedsuitemobile.domain.models.RoomResponse

object RoomMapper {
    fun mapToDomainModel(response: RoomResponse): List<Room> {
        return response.data
    }
}
