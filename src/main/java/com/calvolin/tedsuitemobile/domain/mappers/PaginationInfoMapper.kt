package com.calvolin.tedsuitemobile.domain.mappers

import com.calvolin.tedsuitemobile.data.dto.PaginationInfoDTO
import com.calvolin.tedsuitemobile.domain.models.PaginationInfo

object PaginationInfoMapper {
    /**
     * Copies the three counters unchanged; no page bounds are checked.
     */
    fun PaginationInfoDTO.toDomain() = PaginationInfo(
        total_count = total_count, page_count = page_count, current_page = current_page
    )
}
