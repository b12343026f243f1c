/*
 * Response wrapper holding a server message and the control entry list.
 */
package com.calvolin.tedsuitemobile.data.dto

data class IsgControlListResponseDto(
    val message: String,
    val data: List<IsgControlListDto>
)
