/*
 * Holds paging counters, whose property names match the snake_case keys directly.
 */
package com.calvolin.tedsuitemobile.data.dto

data class PaginationInfoDTO(
    val total_count: Int,
    val page_count: Int,
    val current_page: Int
)
