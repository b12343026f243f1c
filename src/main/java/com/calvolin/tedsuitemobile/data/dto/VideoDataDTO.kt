/*
 * Holds one page of video models; snake_case names match JSON keys directly.
 */
package com.calvolin.tedsuitemobile.data.dto

data class VideoDataDTO(
    val models: List<VideoModelDTO>,
    val pagination_info: PaginationInfoDTO
)
