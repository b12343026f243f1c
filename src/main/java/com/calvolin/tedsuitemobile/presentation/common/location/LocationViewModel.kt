/*
 * Exposes the most recent location from an observed stream, plus a flag that is true while a
 * one-off fetch runs. The location stream is collected in viewModelScope from construction onward.
 * fetch() never writes the location itself. Any new value reaches location only through the
 * observed stream.
 */
package com.calvolin.tedsuitemobile.presentation.common.location

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.location.model.Location
import com.calvolin.tedsuitemobile.domain.location.usecase.FetchLocationUseCase
import com.calvolin.tedsuitemobile.domain.location.usecase.ObserveLocationUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class LocationViewModel @Inject constructor(
    observeLocation: ObserveLocationUseCase,
    private val fetchLocation: FetchLocationUseCase
) : ViewModel() {

    /**
     * Eagerly starts collecting at once, even with no collectors. The value stays null until the
     * stream emits its first location.
     */
    val location: StateFlow<Location?> =
        observeLocation()
            .stateIn(viewModelScope, SharingStarted.Eagerly, initialValue = null)

    private val _isFetching = MutableStateFlow(false)
    val isFetching: StateFlow<Boolean> = _isFetching.asStateFlow()

    /**
     * Sets the flag around the suspend call, so the flag only drops back to false after
     * fetchLocation returns.
     */
    fun fetch() {
        viewModelScope.launch {
            _isFetching.value = true
            fetchLocation()
            _isFetching.value = false
        }
    }
}
