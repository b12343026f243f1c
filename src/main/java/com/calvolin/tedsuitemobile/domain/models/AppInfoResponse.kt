/*
 * Holds a single success flag, the response's only field.
 */
package com.calvolin.tedsuitemobile.domain.models

data class AppInfoResponse(
    val success: Boolean
)
