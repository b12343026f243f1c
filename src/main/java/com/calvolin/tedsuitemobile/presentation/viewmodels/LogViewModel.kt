/*
 * Keeps the log entries for one video item in a StateFlow that the UI can collect, and refills it
 * through the injected use case each time fetchLogs runs.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.models.LogEntry
import com.calvolin.tedsuitemobile.domain.usecases.FetchLogsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LogViewModel @Inject constructor(
    private val fetchLogsUseCase: FetchLogsUseCase
) : ViewModel() {

    private val _logs = MutableStateFlow<List<LogEntry>>(emptyList())
    val logs: StateFlow<List<LogEntry>> get() = _logs

    /**
     * Each call launches its own coroutine and earlier ones are not cancelled, so when two
     * overlap, whichever finishes last sets the list.
     */
    fun fetchLogs(videoItemId: Int) {
        viewModelScope.launch {
            try {
                _logs.value = fetchLogsUseCase(videoItemId)
            } catch (e: Exception) {
                // On failure the list keeps its previous value, which is empty before the first
                // success.
                e.printStackTrace()
            }
        }
    }
}
