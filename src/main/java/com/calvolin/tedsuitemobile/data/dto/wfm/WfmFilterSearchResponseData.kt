/*
 * Holds a list of filter search items plus pagination info, which may be null.
 */
package com.calvolin.tedsuitemobile.data.dto.wfm

data class WfmFilterSearchResponseData(
    val models: List<WfmFilterSearchItemDto>,
    val pagination_info: PaginationInfoDto?
)
