/*
 * Passes the JSON body string straight to the auth repository's logout and returns its Result
 * unchanged.
 */
package com.calvolin.tedsuitemobile.domain.usecases

import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository

class LogoutUseCase(private val authRepository: AuthRepository) {
    suspend operator fun invoke(jsonBody: String): Result<Any> {
        return authRepository.logout(jsonBody)
    }
}
