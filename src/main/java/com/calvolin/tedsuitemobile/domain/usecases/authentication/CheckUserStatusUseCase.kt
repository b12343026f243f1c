/*
 * Gets the current User from AuthRepository's status check and returns it unchanged.
 */
package com.calvolin.tedsuitemobile.domain.usecases.authentication

import com.calvolin.tedsuitemobile.domain.models.User
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository

import java.io.IOException

import javax.inject.Inject

class CheckUserStatusUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    /**
     * Nothing is caught here, so an IOException or any other exception from the repository
     * propagates to the caller.
     */
    @Throws(IOException::class)
    suspend operator fun invoke(): User {
        return authRepository.checkUserStatus()
    }
}
