package com.calvolin.tedsuitemobile.data.dto

/**
 * The device location sent as "locations" with create-meeting. Null fields are left out by Gson,
 * so a missing location goes out as {}.
 */
data class LocationInfo(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val accuracy: Float? = null
)
