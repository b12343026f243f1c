/*
 * Pairs an Int channel id with a Long room id.
 */
package com.calvolin.tedsuitemobile.domain.models

data class EnterRoomRequest(
    val channel_id: Int,
    val room_id: Long
)
