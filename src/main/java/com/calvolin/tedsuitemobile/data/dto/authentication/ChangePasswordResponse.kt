/*
 * Gson target for a password change reply, with a message and a nullable data string.
 */
package com.calvolin.tedsuitemobile.data.dto.authentication

import com.google.gson.annotations.SerializedName

data class ChangePasswordResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: String?
)
