/*
 * Calls the health-check endpoint and reduces the outcome to Result<Unit>: success for a 2xx
 * status, a failure carrying the status code otherwise, and a failure wrapping any thrown
 * exception. Both status branches log the response.
 */
package com.calvolin.tedsuitemobile.data.repositories.authentication

import android.util.Log

import com.calvolin.tedsuitemobile.data.api.authentication.HealthCheckService
import com.calvolin.tedsuitemobile.domain.repositories.authentication.HealthCheckRepository

import javax.inject.Inject

class HealthCheckRepositoryImpl @Inject constructor(
    private val service: HealthCheckService
) : HealthCheckRepository {
    override suspend fun healthCheck(): Result<Unit> {
        return try {
            val response = service.healthCheck()
            if (response.isSuccessful) {
                Log.d("HealthCheckRepository", "${response.toString()}")
                Result.success(Unit)
            } else {
                Log.d("HealthCheckRepository", "${response.toString()}")
                // For example, a 503 reply gives the message "Health check failed with code 503".
                Result.failure(Exception("Health check failed with code ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
