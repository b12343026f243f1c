/*
 * Login request body serialized to JSON by Gson; verifyCode is written as a number, while
 * captchaId and every other field are strings.
 */
package com.calvolin.tedsuitemobile.data.dto.authentication

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("email") val email: String,
    @SerializedName("password") val password: String,
    @SerializedName("key") val key: String,
    @SerializedName("data") val data: String,
    @SerializedName("verifyCode") val verifyCode: Int,
    @SerializedName("captchaId") val captchaId: String
)
