/*
 * Login payload: accessToken is nullable, so callers must handle a token that is absent.
 */
package com.calvolin.tedsuitemobile.data.dto.authentication

import com.google.gson.annotations.SerializedName

data class LoginData(
    @SerializedName("access_token") val accessToken: String?,
    @SerializedName("user_role") val userRole: String
)
