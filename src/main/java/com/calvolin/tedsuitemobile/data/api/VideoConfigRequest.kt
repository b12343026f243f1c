/*
 * Request body for fetchVideoConfig, carrying only an integer type.
 */
package com.calvolin.tedsuitemobile.data.api

data class VideoConfigRequest(
    val type: Int
)
