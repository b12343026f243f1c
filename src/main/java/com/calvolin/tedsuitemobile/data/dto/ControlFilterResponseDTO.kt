/*
 * Pairs a server message with the video data for a filter query.
 */
package com.calvolin.tedsuitemobile.data.dto

data class ControlFilterResponseDTO(
    val message: String,
    val data: VideoDataDTO
)
