/*
 * Runs a health check through HealthCheckRepository and returns its Result<Unit> as is, with no
 * retry or mapping.
 */
package com.calvolin.tedsuitemobile.domain.usecases.authentication

import com.calvolin.tedsuitemobile.domain.repositories.authentication.HealthCheckRepository

import javax.inject.Inject

class CheckHealthUseCase @Inject constructor(
    private val repository: HealthCheckRepository
) {
    suspend operator fun invoke(): Result<Unit> = repository.healthCheck()
}
