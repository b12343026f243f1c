/*
 * Pairs a top-level message with its ErrorData of field and session errors.
 */
package com.calvolin.tedsuitemobile.domain.models

data class ErrorResponse(
    val message: String,
    val data: ErrorData
)
