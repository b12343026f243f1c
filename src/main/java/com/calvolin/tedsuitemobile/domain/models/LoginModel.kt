package com.calvolin.tedsuitemobile.domain.models

/**
 * Result of a successful login; either value may be missing in the reply.
 */
data class LoginModel(
    val token: String?,
    val userRole: String?
)
