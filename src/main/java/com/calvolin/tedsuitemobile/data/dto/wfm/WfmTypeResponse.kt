/*
 * Pairs a message with nullable type data that callers must null-check.
 */
package com.calvolin.tedsuitemobile.data.dto.wfm

data class WfmTypeResponse(
    val message: String,
    val data: WfmTypeResponseData?
)
