/*
 * Asks PasswordResetRepository to send a reset token for the given email and returns the raw
 * Retrofit Response, whose body is a Gson JsonObject.
 */
package com.calvolin.tedsuitemobile.domain.usecases.authentication

import com.google.gson.JsonObject
import com.calvolin.tedsuitemobile.domain.repositories.authentication.PasswordResetRepository

import javax.inject.Inject

import retrofit2.Response

class RequestPasswordResetTokenUseCase @Inject constructor(
    private val repository: PasswordResetRepository
) {
    /**
     * Nothing here inspects the status, so callers must check isSuccessful and read the body
     * themselves.
     */
    suspend operator fun invoke(email: String): Response<JsonObject> {
        return repository.requestPasswordResetToken(email)
    }
}
