/*
 * Holds an optional CreateRoomModel and an optional error message, both null by default.
 */
package com.calvolin.tedsuitemobile.domain.models

data class RoomTokenResponseWrapper(
    val success: CreateRoomModel? = null,
    val errorMessage: String? = null,
)
