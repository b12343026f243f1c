/*
 * Keeps a live channel list and an error message for the UI. On construction it starts collecting
 * the use case's channel flow into channels. refreshChannels only asks the use case to fetch and
 * update, so a refreshed list reaches the UI through that same collected flow, while a thrown
 * exception goes to error instead.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.models.Channel
import com.calvolin.tedsuitemobile.domain.usecases.GetChannelsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ChannelViewModel @Inject constructor(
    private val getChannelsUseCase: GetChannelsUseCase
) : ViewModel() {

    private val _channels = MutableStateFlow<List<Channel>>(emptyList())
    val channels: StateFlow<List<Channel>> = _channels

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    init {
        observeChannels()
    }

    private fun observeChannels() {
        viewModelScope.launch {
            // Each emitted list replaces the previous value; the collection lasts until
            // viewModelScope is cancelled when the ViewModel is cleared.
            getChannelsUseCase.getChannels().collectLatest { channelList ->
                _channels.value = channelList
            }
        }
    }

    fun refreshChannels() {
        viewModelScope.launch {
            try {
                getChannelsUseCase.fetchAndUpdateChannels()
            } catch (e: Exception) {
                // Falls back to fixed text when the exception has no message, so a failure always
                // leaves error non-null.
                _error.value = e.message ?: "An unknown error occurred"
            }
        }
    }
}
