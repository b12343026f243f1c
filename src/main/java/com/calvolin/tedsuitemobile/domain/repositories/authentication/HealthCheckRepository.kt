package com.calvolin.tedsuitemobile.domain.repositories.authentication

import kotlin.Result

/**
 * Repository interface for health check operations.
 */
interface HealthCheckRepository {
    /**
     * Performs a health check.
     * @return Result.success if the health check is successful
     * @return Result.failure if the health check fails
     */
    suspend fun healthCheck(): Result<Unit>
}
