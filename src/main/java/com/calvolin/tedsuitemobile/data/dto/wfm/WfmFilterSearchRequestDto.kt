/*
 * Holds a string unique key and an integer parent id as filter search input.
 */
package com.calvolin.tedsuitemobile.data.dto.wfm

data class WfmFilterSearchRequestDto(
    val unique_key: String,
    val parent_id: Int
)
