/*
 * Three paging counters that FirstWfmResponseData carries alongside its list of models.
 */
package com.calvolin.tedsuitemobile.data.dto.wfm

data class PaginationInfoDto(
    val total_count: Int,
    val page_count: Int,
    val current_page: Int
)
