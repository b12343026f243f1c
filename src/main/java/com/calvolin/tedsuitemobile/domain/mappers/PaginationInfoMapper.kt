/*
 * Extension that maps the snake_case pagination DTO fields total_count, page_count and
 * current_page to their camelCase domain names.
 */
package com.calvolin.tedsuitemobile.domain.mappers

import com.calvolin.tedsuitemobile.data.dto.PaginationInfoDTO
import com.calvolin.tedsuitemobile.domain.models.PaginationInfo

object PaginationInfoMapper {
    fun PaginationInfoDTO.toDomain() = PaginationInfo(
        totalCount = total_count, pageCount = page_count, currentPage = current_page
    )
}
