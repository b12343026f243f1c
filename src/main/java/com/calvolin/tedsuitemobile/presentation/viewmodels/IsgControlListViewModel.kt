/*
 * Holds the list of controls for a video item in a state flow and lets callers remove one control,
 * after which the list for that video item is loaded again. One use case serves both paths: its
 * invoke loads the list, and deleteControl passes the control id to its execute.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.models.IsgControlList
import com.calvolin.tedsuitemobile.domain.usecases.FetchControlFilterDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class IsgControlListViewModel @Inject constructor(
    private val fetchIsgControlsUseCase: FetchControlFilterDataUseCase,
) : ViewModel() {

    /**
     * Starts empty, so observers see an empty list before the first load finishes.
     */
    private val _controls = MutableStateFlow<List<IsgControlList>>(emptyList())
    val controls: StateFlow<List<IsgControlList>> get() = _controls

    fun fetchControls(videoItemId: Int) {
        viewModelScope.launch {
            val result = fetchIsgControlsUseCase.invoke(videoItemId)
            // Replaces the whole list. StateFlow skips the emission when the new list equals the
            // current one.
            _controls.value = result
        }
    }

    /**
     * videoItemId is used only to reload the list afterwards.
     */
    fun deleteControl(controlId: Int, videoItemId: Int) {
        viewModelScope.launch {
            try {
                fetchIsgControlsUseCase.execute(controlId)
            } catch (e: Exception) {
                // The failure is only logged, and the caller gets no signal.
                android.util.Log.e("IsgControlListViewModel", "Failed to delete control $controlId", e)
            }
            // Starts a separate coroutine and is not awaited. The list reloads whether or not
            // execute throws.
            fetchControls(videoItemId)
        }
    }
}
