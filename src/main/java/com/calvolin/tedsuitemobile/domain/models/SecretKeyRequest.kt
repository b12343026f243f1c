package com.calvolin.tedsuitemobile.domain.models

/**
 * Body of generate-key: {"key": "<10-char key id>"}.
 */
data class SecretKeyRequest(
    val key: String
)
