/*
 * Response body pairing a message with a string-to-string map of video types.
 */
package com.calvolin.tedsuitemobile.data.dto

data class VideoTypesDTO(
    val message: String,
    val data: Map<String, String>
)
