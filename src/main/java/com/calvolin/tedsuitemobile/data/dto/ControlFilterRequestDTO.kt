/*
 * Carries the filter criteria and page number for a control filter query. With no renaming
 * annotations, field names serve as keys.
 */
package com.calvolin.tedsuitemobile.data.dto

data class ControlFilterRequestDTO(
    val channel: List<Int>,
    val isg_categories: List<Int>,
    val isg_category_type: List<Int>,
    val dateRangePicker: String,
    val page: Int,
    val userName: String,
    val name: String,
    val work_order_no: String,
    val id: String,
    val video_verification_status: String,
    val type: String
)
