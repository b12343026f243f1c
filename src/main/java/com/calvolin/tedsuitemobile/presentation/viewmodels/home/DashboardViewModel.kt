/*
 * Holds the dashboard data for observers as a state flow that starts at null. loadDashboardData
 * fetches it in viewModelScope and publishes each successful result.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.data.dto.home.DashboardData
import com.calvolin.tedsuitemobile.domain.usecases.home.GetDashboardDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DashboardViewModel @Inject constructor(
    private val getDashboardDataUseCase: GetDashboardDataUseCase
) : ViewModel() {
    private val _dashboardData = MutableStateFlow<DashboardData?>(null)
    val dashboardData: StateFlow<DashboardData?> = _dashboardData

    fun loadDashboardData() {
        viewModelScope.launch {
            try {
                // Any exception leaves the current value unchanged, or null before the first
                // success. Each call launches its own coroutine, so with overlapping calls the
                // last one to finish sets the value.
                val data = getDashboardDataUseCase()
                _dashboardData.value = data
            } catch (e: Exception) {
                // Hata yok sayılır, önceki değer korunur
            }
        }
    }
}
