/*
 * Exposes the observed channel list as a StateFlow and lets the screen start a refresh whose
 * progress and outcome appear in lastEvent.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.channel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvolin.tedsuitemobile.domain.channel.events.ChannelEvent
import com.calvolin.tedsuitemobile.domain.channel.usecase.ObserveChannelsUseCase
import com.calvolin.tedsuitemobile.domain.channel.usecase.RefreshChannelsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class ChannelViewModel @Inject constructor(
    observeChannels: ObserveChannelsUseCase,
    private val refreshChannels: RefreshChannelsUseCase,
) : ViewModel() {

    /**
     * Lazily starts collecting at the first subscriber and keeps collecting until viewModelScope
     * is cleared; the value is an empty list until the first emission.
     */
    val channels = observeChannels().stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        emptyList()
    )

    private val _lastEvent = MutableStateFlow<ChannelEvent?>(null)
    val lastEvent = _lastEvent.asStateFlow()
    /**
     * Loading is set before the suspending refresh, then replaced by the event it returns. The
     * launched Job is returned, and overlapping calls each write, so the last to finish wins.
     */
    fun refresh(force: Boolean = false) = viewModelScope.launch {
        _lastEvent.value = ChannelEvent.Loading
        _lastEvent.value = refreshChannels(force = force)
    }
}
