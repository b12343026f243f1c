/*
 * Links a channel and a user, each by id and name, to a string room id.
 */
package com.calvolin.tedsuitemobile.domain.models

data class Room(
    val channelId: Int,
    val channelName: String,
    val userId: Int,
    val userName: String,
    val roomId: String,
)
