/*
 * Fetches dashboard data through the injected API service and returns only the response's data
 * field, so callers never handle the response wrapper.
 */
package com.calvolin.tedsuitemobile.data.repositories.home

import com.calvolin.tedsuitemobile.data.api.home.DashboardApiService
import com.calvolin.tedsuitemobile.data.dto.home.DashboardData
import com.calvolin.tedsuitemobile.domain.repositories.home.DashboardRepository
import javax.inject.Inject

class DashboardRepositoryImpl @Inject constructor(
    private val dashboardApiService: DashboardApiService
) : DashboardRepository {

    override suspend fun fetchDashboardData(): DashboardData =
        dashboardApiService.getDashboardData().data
}
