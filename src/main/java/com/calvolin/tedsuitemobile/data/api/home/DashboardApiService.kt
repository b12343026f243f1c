/*
 * Declares a single suspend GET endpoint that returns the dashboard data already parsed.
 */
package com.calvolin.tedsuitemobile.data.api.home

import com.calvolin.tedsuitemobile.data.dto.home.DashboardResponse
import retrofit2.http.GET

interface DashboardApiService {

    @GET("/request/dashboard-data-service")
    suspend fun getDashboardData(): DashboardResponse
}
