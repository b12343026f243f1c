/*
 * Response body pairing a message with a string-to-string map of verification statuses.
 */
package com.calvolin.tedsuitemobile.data.dto

data class VideoVerificationStatusDTO(
    val message: String,
    val data: Map<String, String>
)
