/*
 * Wraps a key string in a SecretKeyRequest and asks AuthRepository for the matching
 * SecretKeyResponse.
 */
package com.calvolin.tedsuitemobile.domain.usecases.authentication

import com.calvolin.tedsuitemobile.domain.models.SecretKeyRequest
import com.calvolin.tedsuitemobile.domain.models.SecretKeyResponse
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository

class FetchSecretKeyUseCase(
    private val repository: AuthRepository
) {
    suspend operator fun invoke(key: String): SecretKeyResponse {
        val request = SecretKeyRequest(key)
        return repository.fetchSecretKey(request)
    }
}
