/*
 * Wraps a single non-null captcha id string; there are no other fields.
 */
package com.calvolin.tedsuitemobile.domain.models

data class CaptchaRequest(
    val captchaId: String
)
