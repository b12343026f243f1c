/*
 * Holds field-level errors alongside session messages; ErrorResponse nests it under data.
 */
package com.calvolin.tedsuitemobile.domain.models

data class ErrorData(
    val errors: ErrorFields,
    val sessionMessages: List<String>
)
