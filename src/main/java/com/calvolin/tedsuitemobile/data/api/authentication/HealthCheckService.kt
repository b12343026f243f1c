/*
 * Posts an empty health check whose reply carries only a status.
 */
package com.calvolin.tedsuitemobile.data.api.authentication

import retrofit2.Response
import retrofit2.http.POST

interface HealthCheckService {
    @POST("/user/health-check")
    suspend fun healthCheck(): Response<Unit>
}
