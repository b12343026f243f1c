/*
 * Copies the status stream from the network use case into a StateFlow owned by the ViewModel, so
 * the UI always has a current value to read.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.models.NetworkStatus
import com.calvolin.tedsuitemobile.domain.usecases.ObserveNetworkStatusUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class NetworkStatusViewModel @Inject constructor(
    private val observeNetworkStatusUseCase: ObserveNetworkStatusUseCase
) : ViewModel() {

    /**
     * The flow is obtained once, when the ViewModel is built, and is collected only by the
     * coroutine started in init.
     */
    private val rawNetworkStatusFlow: Flow<NetworkStatus> = observeNetworkStatusUseCase.execute()

    /**
     * Observers see Unknown until the source emits its first status.
     */
    private val _networkStatus = MutableStateFlow<NetworkStatus>(NetworkStatus.Unknown)
    val networkStatus: StateFlow<NetworkStatus> = _networkStatus.asStateFlow()

    /**
     * Collection lasts as long as the ViewModel and stops when viewModelScope is cancelled.
     */
    init {
        viewModelScope.launch {
            // The assignment never suspends, so collectLatest behaves here like a plain collect.
            rawNetworkStatusFlow.collectLatest { latestStatus ->
                _networkStatus.value = latestStatus
            }
        }
    }
}
