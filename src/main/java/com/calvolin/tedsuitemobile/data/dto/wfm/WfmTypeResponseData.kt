/*
 * Lists WfmModelDto entries, each of which may nest a parent model, with optional pagination.
 */
package com.calvolin.tedsuitemobile.data.dto.wfm

data class WfmTypeResponseData(
    val models: List<WfmModelDto>,
    val pagination_info: PaginationInfoDto?
)
