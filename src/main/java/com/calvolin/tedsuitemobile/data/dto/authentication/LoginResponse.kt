/*
 * Wraps a login reply; data is nullable, so LoginData may be missing.
 */
package com.calvolin.tedsuitemobile.data.dto.authentication

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: LoginData?
)
