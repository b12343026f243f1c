package com.calvolin.tedsuitemobile.domain.repositories.authentication

import com.google.gson.JsonObject
import retrofit2.Response

/**
 * Repository interface for password reset operations.
 */
interface PasswordResetRepository {
    /**
     * Requests a password reset token for the specified email.
     * @param email The email address of the account
     * @return Response containing the operation result
     */
    suspend fun requestPasswordResetToken(email: String): Response<JsonObject>

    /**
     * Resets the password using the provided parameters.
     * @param email The user's email address
     * @param newPassword The new password
     * @param newPasswordConfirm Confirmation of the new password
     * @param token The password reset token
     * @param key The key sent with the request
     * @return Response containing the operation result
     */
    suspend fun resetPassword(
        email: String,
        newPassword: String,
        newPasswordConfirm: String,
        token: String,
        key: String
    ): Response<JsonObject>
}
