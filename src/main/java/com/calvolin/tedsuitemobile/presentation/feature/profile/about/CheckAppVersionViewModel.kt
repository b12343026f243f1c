/*
 * Runs version checks through CheckVersionUseCase on viewModelScope and publishes the results as
 * two StateFlows for the UI to collect. sendAppInfo turns the response's message and data into a
 * VersionCheckState, going from Idle to Loading to a result state. fetchLatestVersion fills
 * latestVersion, which starts as "-" and becomes "---" on error. The two calls share the use case
 * but write to different flows, so they do not depend on each other's order.
 */
package com.calvolin.tedsuitemobile.presentation.feature.profile.about

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.data.dto.VersionCheckState
import com.calvolin.tedsuitemobile.domain.usecases.CheckVersionUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CheckAppVersionViewModel @Inject constructor(
    private val sendAppInfoUseCase: CheckVersionUseCase
) : ViewModel() {
    private val _state = MutableStateFlow<VersionCheckState>(VersionCheckState.Idle)
    val state: StateFlow<VersionCheckState> = _state

    private val _latestVersion = MutableStateFlow<String>("-")
    val latestVersion: StateFlow<String> get() = _latestVersion

    fun sendAppInfo(appInfo: String) {
        viewModelScope.launch {
            // Loading is set before the call so the UI can show progress, and every branch below
            // replaces it.
            _state.value = VersionCheckState.Loading
            try {
                val response = sendAppInfoUseCase(appInfo)
                when {
                    // The comparison is exact and case-sensitive, so a message such as "Success"
                    // falls through to Failed.
                    response.message == "success" -> {
                        val resultMsg = response.data?.trim() ?: ""
                        _state.value = VersionCheckState.Success(resultMsg)
                    }
                    response.message == "failed" -> {
                        // The data is lowercased first so the marker word matches in any case. A
                        // failed response without that word counts as Failed.
                        val resultMsg = response.data?.lowercase() ?: ""
                        if (resultMsg.contains("güncel")) {
                            _state.value = VersionCheckState.UpToDate
                        } else {
                            _state.value = VersionCheckState.Failed
                        }
                    }
                    else -> {
                        _state.value = VersionCheckState.Failed
                    }
                }
            } catch (e: Exception) {
                // localizedMessage can be null, and it is passed on unchanged.
                _state.value = VersionCheckState.Error(e.localizedMessage)
            }
        }
    }

    fun fetchLatestVersion() {
        viewModelScope.launch {
            try {
                // The no-argument call returns the version string itself, not a response object.
                val version = sendAppInfoUseCase()
                _latestVersion.value = version
            } catch (e: Exception) {
                _latestVersion.value = "---"
            }
        }
    }
}
