/*
 * Gson maps the JSON key full_name to fullName; email and role keep their own names.
 */
package com.calvolin.tedsuitemobile.domain.models

import com.google.gson.annotations.SerializedName

data class RoomViewer(
    @SerializedName("full_name") val fullName: String,
    val email: String,
    val role: String
)
