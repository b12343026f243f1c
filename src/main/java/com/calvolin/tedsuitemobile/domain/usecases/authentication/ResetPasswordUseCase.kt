/*
 * Completes a password reset by forwarding the email, new password, confirmation, reset token and
 * key to PasswordResetRepository, and returns its raw Retrofit Response.
 */
package com.calvolin.tedsuitemobile.domain.usecases.authentication

import com.google.gson.JsonObject
import com.calvolin.tedsuitemobile.domain.repositories.authentication.PasswordResetRepository

import javax.inject.Inject

import retrofit2.Response

class ResetPasswordUseCase @Inject constructor(
    private val repository: PasswordResetRepository
) {
    /**
     * Both password strings are passed on as they are. Any match or strength check happens outside
     * this class.
     */
    suspend operator fun invoke(email: String, newPassword: String, newPasswordConfirm: String, token: String, key: String): Response<JsonObject> {
        return repository.resetPassword(email, newPassword, newPasswordConfirm, token, key)
    }
}
