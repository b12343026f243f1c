/*
 * Makes dashboard loading callable: invoking it suspends on the repository fetch and returns its
 * DashboardData unchanged.
 */
package com.calvolin.tedsuitemobile.domain.usecases.home

import com.calvolin.tedsuitemobile.data.dto.home.DashboardData
import com.calvolin.tedsuitemobile.domain.repositories.home.DashboardRepository

import javax.inject.Inject

class GetDashboardDataUseCase @Inject constructor(
    private val dashboardRepository: DashboardRepository
) {
    /**
     * Repository exceptions reach the caller uncaught.
     */
    suspend operator fun invoke(): DashboardData {
        return dashboardRepository.fetchDashboardData()
    }
}
