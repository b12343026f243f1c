package com.calvolin.tedsuitemobile.data.mappers

import com.calvolin.tedsuitemobile.data.dto.ControlFilterRequestDTO

data class ControlFilterRequest(
    val id: Int? = null,
    val channelIds: List<Int>,
    val categoryIds: List<Int>,
    val suitabilityIds: List<Int>,
    val wfmIds: List<Int>,
    val verificationStatusIds: List<Int>,
    val videoTypeIds: List<Int>,
    val dateRange: String,
    val userName: String,
    val name: String,
    val page: Int,
)

/**
 * wfm carries id as text, or an empty string when id is null. The status and type lists are
 * comma-joined, so [1, 3] becomes "1,3" and an empty list becomes "".
 */
fun ControlFilterRequest.toDTO(): ControlFilterRequestDTO =
    ControlFilterRequestDTO(
        channels = channelIds,
        categories = categoryIds,
        duties = suitabilityIds,
        date = dateRange,
        page = page,
        user_name = userName,
        name = name,
        video_name = "",
        wfm = id?.toString() ?: "",
        verification_status = verificationStatusIds.joinToString(","),
        video_type = videoTypeIds.joinToString(","),
    )
