package com.calvolin.tedsuitemobile.domain.mappers

import com.calvolin.tedsuitemobile.data.dto.VideoTypesDTO
import com.calvolin.tedsuitemobile.domain.models.VideoTypes

/**
 * Non-numeric keys all become 0 and collide, and mapKeys keeps the later value, so
 * {"1":a,"x":b,"y":c} gives {1:a,0:c}.
 */
object VideoTypesMapper {

    // DTO'dan Domain Modeline Dönüştürme
    fun mapFromDTO(dto: VideoTypesDTO): VideoTypes {
        // String anahtarları Int'e dönüştür ve uygun bir yapı oluştur
        val mappedData = dto.data.mapKeys { entry ->
            entry.key.toIntOrNull() ?: 0 // String -> Int dönüşümü
        }

        return VideoTypes(
            types = mappedData
        )
    }
}
