package com.calvolin.tedsuitemobile.domain.mappers

import com.calvolin.tedsuitemobile.data.dto.VideoVerificationStatusDTO
import com.calvolin.tedsuitemobile.domain.models.VideoVerificationStatus

object VideoVerificationStatusMapper {

    /**
     * Keys failing toIntOrNull map to 0 and overwrite a real "0" entry or each other; the later
     * entry wins.
     */
    fun mapFromDTO(dto: VideoVerificationStatusDTO): VideoVerificationStatus {
        // String anahtarları Int'e dönüştür ve uygun bir yapı oluştur
        val mappedData = dto.data.mapKeys { entry ->
            entry.key.toIntOrNull() ?: 0 // String -> Int dönüşümü
        }

        return VideoVerificationStatus(
            statuses = mappedData
        )
    }
}
