/*
 * Maps a create room response DTO to the domain model field by field. It renames name to userName,
 * room to roomId, url to roomUrl and shorturl to shortUrl.
 */
package com.calvolin.tedsuitemobile.domain.mappers

import com.calvolin.tedsuitemobile.data.dto.CreateRoomResponseDTO
import com.calvolin.tedsuitemobile.domain.models.CreateRoomModel

object CreateRoomMapper {
    fun mapFromDTO(dto: CreateRoomResponseDTO) = CreateRoomModel(
        token = dto.token,
        identity = dto.identity,
        userName = dto.name,
        roomId = dto.room,
        roomUrl = dto.url,
        shortUrl = dto.shorturl,
        parsedUrl = dto.parsedUrl
    )
}
