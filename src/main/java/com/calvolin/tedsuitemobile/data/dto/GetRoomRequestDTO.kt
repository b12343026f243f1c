/*
 * Request for one room; its snake_case property names serve directly as JSON keys.
 */
package com.calvolin.tedsuitemobile.data.dto

data class GetRoomRequestDTO(
    val channel_id: Int,
    val room_id: String,
)
