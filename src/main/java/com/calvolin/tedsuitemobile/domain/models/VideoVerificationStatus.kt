/*
 * Holds a lookup from integer verification status codes to their labels.
 */
package com.calvolin.tedsuitemobile.domain.models

data class VideoVerificationStatus(
    val statuses: Map<Int, String>
)
