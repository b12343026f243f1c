package com.calvolin.tedsuitemobile.domain.models

import com.google.gson.annotations.SerializedName

/**
 * Error body of login and channel requests: data must be an array of DataResponse.
 */
data class LoginErrorModel(
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: List<DataResponse>?
)
