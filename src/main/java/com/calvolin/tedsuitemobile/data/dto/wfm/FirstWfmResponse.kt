/*
 * Reply envelope whose data is nullable, so callers must check it before reading models.
 */
package com.calvolin.tedsuitemobile.data.dto.wfm

data class FirstWfmResponse(
    val message: String,
    val data: FirstWfmResponseData?
)
