/*
 * Holds a list of models plus pagination details, which may be null.
 */
package com.calvolin.tedsuitemobile.data.dto.wfm

data class FirstWfmResponseData(
    val models: List<FirstWfmInformationModelDto>,
    val pagination_info: PaginationInfoDto?
)
