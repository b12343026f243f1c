/*
 * Pairs a user_id with a numeric status code, both read from JSON as Int.
 */
package com.calvolin.tedsuitemobile.data.dto.authentication

import com.google.gson.annotations.SerializedName

data class UserStatusData(
    @SerializedName("user_id") val userId: Int,
    @SerializedName("status") val status: Int
)
