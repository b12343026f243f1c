/*
 * Checks the app version through a use case and exposes the outcome as state flows for the UI.
 * sendAppInfo sets state to Loading, then maps the reply to Success, UpToDate or Failed, or to
 * Error if the call throws. fetchLatestVersion separately fills latestVersion, which starts at
 * "-". The two calls share only the use case and can run in either order.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.data.dto.VersionCheckState
import com.calvolin.tedsuitemobile.domain.usecases.CheckVersionUseCase
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CheckAppVersionViewModel @Inject constructor(
    private val sendAppInfoUseCase: CheckVersionUseCase
) : ViewModel() {

    private val _state = MutableStateFlow<VersionCheckState>(VersionCheckState.Idle)
    val state: StateFlow<VersionCheckState> = _state

    private val _latestVersion = MutableStateFlow("-")
    val latestVersion: StateFlow<String> = _latestVersion

    fun sendAppInfo(appInfo: String) {
        viewModelScope.launch {
            _state.value = VersionCheckState.Loading
            try {
                val result = sendAppInfoUseCase(appInfo)
                val message = result.message
                // Cases are checked in order: message "success" gives Success with trimmed data,
                // or an empty string when data is null; message "failed" gives UpToDate only if
                // data, lowercased with Locale.ROOT, contains "güncel"; e.g. "failed" with null
                // data ends in Failed.
                when {
                    message == "success" -> _state.value = VersionCheckState.Success(result.data?.trim() ?: "")
                    message == "failed" && result.data?.lowercase(Locale.ROOT)?.contains("güncel") == true -> _state.value = VersionCheckState.UpToDate
                    else -> _state.value = VersionCheckState.Failed
                }
            } catch (e: Exception) {
                _state.value = VersionCheckState.Error(e.localizedMessage)
            }
        }
    }

    /**
     * Fetch the latest version of the app.
     */
    fun fetchLatestVersion() {
        viewModelScope.launch {
            try {
                val version = sendAppInfoUseCase()
                _latestVersion.value = version
            } catch (e: Exception) {
                // "---" marks a failed fetch, kept distinct from the initial "-" shown before any
                // result arrives.
                _latestVersion.value = "---"
            }
        }
    }
}
