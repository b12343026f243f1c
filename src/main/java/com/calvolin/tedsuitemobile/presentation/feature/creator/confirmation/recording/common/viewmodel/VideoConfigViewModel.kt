/*
 * Loads the video configuration through a use case on the view model scope and publishes the
 * result and any failure message as two state flows for the UI.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.common.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvolin.tedsuitemobile.domain.models.VideoConfig
import com.calvolin.tedsuitemobile.domain.usecases.GetVideoConfigUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class VideoConfigViewModel @Inject constructor(
    private val getVideoConfigUseCase: GetVideoConfigUseCase
) : ViewModel() {

    /**
     * Stays null until the first successful load, and keeps the last good value when a later load
     * fails.
     */
    private val _videoConfig = MutableStateFlow<VideoConfig?>(null)
    val videoConfig: StateFlow<VideoConfig?> = _videoConfig

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    fun loadVideoConfig() {
        viewModelScope.launch {
            try {
                val config = getVideoConfigUseCase.getVideoConfig()
                _videoConfig.value = config
                _error.value = null
            } catch (e: Exception) {
                // A later successful load clears the last message.
                _error.value = e.message ?: "An unknown error occurred"
            }
        }
    }

    /**
     * Runs fetchAndUpdateVideoConfig for the given type, then reads the configuration back with
     * getVideoConfig; if the first call throws, the read is skipped and the error flow gets the
     * message instead.
     */
    fun refreshVideoConfig(type: Int) {
        viewModelScope.launch {
            try {
                getVideoConfigUseCase.fetchAndUpdateVideoConfig(type)
                val config = getVideoConfigUseCase.getVideoConfig()
                _videoConfig.value = config
                _error.value = null
            } catch (e: Exception) {
                _error.value = e.message ?: "An unknown error occurred"
            }
        }
    }
}
