/*
 * Top-level reply that wraps a message string and its DashboardData payload.
 */
package com.calvolin.tedsuitemobile.data.dto.home

import com.google.gson.annotations.SerializedName

data class DashboardResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: DashboardData
)
