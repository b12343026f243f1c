/*
 * Loads the video verification status as soon as the view model is created and exposes it as
 * observable LiveData. Calling fetchVideoVerificationStatus again repeats the request and replaces
 * the value.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.models.VideoVerificationStatus
import com.calvolin.tedsuitemobile.domain.usecases.FetchControlFilterDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class VideoVerificationStatusViewModel @Inject constructor(
    private val fetchControlFilterDataUseCase: FetchControlFilterDataUseCase
) : ViewModel() {

    private val _videoVerificationStatus = MutableLiveData<VideoVerificationStatus>()
    val videoVerificationStatus: LiveData<VideoVerificationStatus> = _videoVerificationStatus

    init {
        fetchVideoVerificationStatus()
    }

    fun fetchVideoVerificationStatus() {
        viewModelScope.launch {
            try {
                val status = fetchControlFilterDataUseCase.getVideoVerificationStatus()
                // postValue hands the update to the main thread. If the request throws, the
                // LiveData keeps its previous value, or stays empty if the first fetch failed.
                _videoVerificationStatus.postValue(status)
            } catch (e: Exception) {
                // Hata durumunda bir şey yapma
            }
        }
    }
}
