package com.calvolin.tedsuitemobile.domain.repositories.authentication

import com.calvolin.tedsuitemobile.domain.models.authentication.ChangePasswordResult

/**
 * Repository interface for password operations.
 */
interface PasswordRepository {
    /**
     * Changes the user's password with the specified parameters.
     * @param currentPassword The user's current password
     * @param newPassword The new password to set
     * @param confirmPassword Confirmation of the new password
     * @param key The key sent with the request
     * @return ChangePasswordResult representing the outcome of the operation
     */
    suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String,
        key: String
    ): ChangePasswordResult
}
