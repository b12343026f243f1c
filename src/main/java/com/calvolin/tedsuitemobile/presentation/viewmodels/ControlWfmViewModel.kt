/*
 * Loads a WFM record as a JSON object through the injected use case and exposes it, or an error
 * message, as two read-only state flows that observers collect.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.usecases.GetWfmDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

class ControlWfmViewModel @Inject constructor(
    private val getControlDataUseCase: GetWfmDataUseCase // Inject use case
) : ViewModel() {

    /**
     * Starts null, so observers see no data until the first successful fetch; a later failure sets
     * only the error flow and leaves the last data in place.
     */
    private val _controlData = MutableStateFlow<JSONObject?>(null)
    val controlData: StateFlow<JSONObject?> = _controlData

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    // Fetches control data for the given WFM id
    fun fetchControlData(wfmId: Int) {
        // Each call launches its own coroutine, so overlapping calls can finish in any order and
        // the last one to finish sets the value.
        viewModelScope.launch {
            try {
                val result = getControlDataUseCase.invoke(wfmId)
                result.onSuccess { data ->
                    _controlData.value = data
                }.onFailure { throwable ->
                    _error.value = throwable.message ?: "An unknown error occurred"
                }
            } catch (e: Exception) {
                // Catches exceptions thrown by invoke itself, outside the returned Result; both
                // paths fall back to the same text when the message is null.
                _error.value = e.message ?: "An unknown error occurred"
            }
        }
    }
}
