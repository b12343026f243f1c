/*
 * Pairs a message with a data string; both are non-null.
 */
package com.calvolin.tedsuitemobile.domain.models

data class CaptchaResponse(
    val message: String,
    val data: String
)
