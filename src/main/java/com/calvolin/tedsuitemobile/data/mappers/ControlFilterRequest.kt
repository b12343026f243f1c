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
 * The DTO id carries id as text, or an empty string when id is null. The status and type lists are
 * comma-joined, so [1, 3] becomes "1,3" and an empty list becomes "".
 */
fun ControlFilterRequest.toDTO(): ControlFilterRequestDTO =
    ControlFilterRequestDTO(
        channel = channelIds,
        isg_categories = categoryIds,
        isg_category_type = suitabilityIds,
        dateRangePicker = dateRange,
        page = page,
        userName = userName,
        name = name,
        work_order_no = "",
        id = id?.toString() ?: "",
        video_verification_status = verificationStatusIds.joinToString(","),
        type = videoTypeIds.joinToString(","),
    )
