/*
 * Builds plain string maps as request bodies for the two password-reset calls and returns the raw
 * Retrofit responses, leaving status and body checks to the caller. There is no exception handling
 * here, so network failures propagate unchanged.
 */
package com.calvolin.tedsuitemobile.data.repositories.authentication

import com.google.gson.JsonObject
import com.calvolin.tedsuitemobile.data.api.authentication.PasswordResetApiService
import com.calvolin.tedsuitemobile.domain.repositories.authentication.PasswordResetRepository
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class PasswordResetRepositoryImpl @Inject constructor(
    private val apiService: PasswordResetApiService
) : PasswordResetRepository {

    override suspend fun requestPasswordResetToken(email: String): Response<JsonObject> {
        val body = mapOf("email" to email)
        return apiService.requestPasswordResetToken(body)
    }

    override suspend fun resetPassword(
        email: String,
        newPassword: String,
        newPasswordConfirm: String,
        token: String,
        key: String
    ): Response<JsonObject> {
        // Values pass through unchanged, with no check for empty strings or for newPassword
        // matching newPasswordConfirm.
        val body = mapOf(
            "email" to email,
            "newPassword" to newPassword,
            "newPasswordConfirm" to newPasswordConfirm,
            "token" to token,
            "key" to key
        )
        return apiService.resetPassword(body)
    }
}
