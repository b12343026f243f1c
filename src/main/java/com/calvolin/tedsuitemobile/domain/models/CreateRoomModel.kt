/*
 * Groups seven non-null strings: token, identity, user name, room id and three URL variants.
 */
package com.calvolin.tedsuitemobile.domain.models

data class CreateRoomModel(
    val token: String,
    val identity: String,
    val userName: String,
    val roomId: String,
    val roomUrl: String,
    val shortUrl: String,
    val parsedUrl: String
)
