/*
 * Gson maps the JSON key verifyCode onto verifyError; every list is nullable, so absent keys stay
 * null.
 */
package com.calvolin.tedsuitemobile.domain.models

import com.google.gson.annotations.SerializedName

data class DataResponse(
    @SerializedName("error")
    val error: List<String>?,
    @SerializedName("verifyCode")
    val verifyError: List<String>?,
    @SerializedName("captchaCount")
    val captchaCount: List<Int>?
)
