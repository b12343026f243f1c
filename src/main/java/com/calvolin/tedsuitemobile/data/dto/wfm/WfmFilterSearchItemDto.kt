/*
 * Search item whose detail is an untyped list, unlike the map used in FirstWfmInformationModelDto.
 */
package com.calvolin.tedsuitemobile.data.dto.wfm

data class WfmFilterSearchItemDto(
    val id: Int,
    val unique_key: String,
    val type_id: Int,
    val detail: List<Any>
)
