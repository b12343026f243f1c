/*
 * Declares one suspending call that loads the dashboard data.
 */
package com.calvolin.tedsuitemobile.domain.repositories.home

import com.calvolin.tedsuitemobile.data.dto.home.DashboardData

interface DashboardRepository {
    suspend fun fetchDashboardData(): DashboardData
}
