/*
 * Carries a message string together with a list of Room entries.
 */
package com.calvolin.tedsuitemobile.domain.models

data class RoomResponse(
    val message: String,
    val data: List<Room>
)
