/*
 * Pairs a message with nullable data, so callers must handle missing results.
 */
package com.calvolin.tedsuitemobile.data.dto.wfm

data class WfmFilterSearchResponse(
    val message: String,
    val data: WfmFilterSearchResponseData?
)
