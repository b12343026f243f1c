/*
 * Holds a single fast channel as a StateFlow and a refresh that reports Loading and then its
 * result through lastEvent, following the same steps as the channel list.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.fastchannel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvolin.tedsuitemobile.domain.fastchannel.event.FastChannelEvent
import com.calvolin.tedsuitemobile.domain.fastchannel.usecase.ObserveFastChannelUseCase
import com.calvolin.tedsuitemobile.domain.fastchannel.usecase.RefreshFastChannelUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class FastChannelViewModel @Inject constructor(
    observeFastChannel: ObserveFastChannelUseCase,
    private val refreshFastChannel: RefreshFastChannelUseCase,
) : ViewModel() {

    /**
     * The value is null until the observed flow first emits, and collection starts only at the
     * first subscriber.
     */
    val fastChannel = observeFastChannel().stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        null
    )

    /**
     * Null before any refresh, Loading while one is running, then the event returned by the
     * refresh.
     */
    private val _lastEvent = MutableStateFlow<FastChannelEvent?>(null)
    val lastEvent = _lastEvent.asStateFlow()

    /**
     * Unlike the channel refresh, this returns Unit, so callers get no Job to cancel or join.
     */
    fun refresh(force: Boolean = false) {
        viewModelScope.launch {
            _lastEvent.value = FastChannelEvent.Loading
            _lastEvent.value = refreshFastChannel(force = force)
        }
    }
}
