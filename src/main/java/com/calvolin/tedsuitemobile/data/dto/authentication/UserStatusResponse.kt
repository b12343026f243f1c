/*
 * Wraps a user status reply with a message and a non-nullable UserStatusData.
 */
package com.calvolin.tedsuitemobile.data.dto.authentication

import com.google.gson.annotations.SerializedName

data class UserStatusResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: UserStatusData
)
