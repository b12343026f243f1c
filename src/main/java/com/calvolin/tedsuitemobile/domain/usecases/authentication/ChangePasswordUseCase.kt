/*
 * Changes the user's password by passing all four strings unchanged to the injected
 * PasswordRepository and returning its ChangePasswordResult. No check, such as whether the new and
 * confirmation passwords match, runs here.
 */
package com.calvolin.tedsuitemobile.domain.usecases.authentication

import com.calvolin.tedsuitemobile.domain.models.authentication.ChangePasswordResult
import com.calvolin.tedsuitemobile.domain.repositories.authentication.PasswordRepository

import javax.inject.Inject

class ChangePasswordUseCase @Inject constructor(
    private val passwordRepository: PasswordRepository
) {
    suspend operator fun invoke(currentPassword: String, newPassword: String, confirmPassword: String, key: String): ChangePasswordResult {
        return passwordRepository.changePassword(currentPassword, newPassword, confirmPassword, key)
    }
}
