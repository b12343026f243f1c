/*
 * Loads the VideoTypes value from the control filter use case when the ViewModel is created and
 * publishes it as LiveData, and fetchVideoTypes can be called again to refresh it.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.models.VideoTypes
import com.calvolin.tedsuitemobile.domain.usecases.FetchControlFilterDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class VideoTypesViewModel @Inject constructor(
    private val fetchControlFilterDataUseCase: FetchControlFilterDataUseCase
) : ViewModel() {
    private val _videoTypes = MutableLiveData<VideoTypes>()
    val videoTypes: LiveData<VideoTypes> get() = _videoTypes

    /**
     * The first load starts here, so observers get data without asking for it.
     */
    init {
        fetchVideoTypes()
    }

    fun fetchVideoTypes() {
        viewModelScope.launch {
            try {
                val result = fetchControlFilterDataUseCase.getVideoTypes()
                // postValue hands the result to the main thread. If two results are posted before
                // it runs, only the later one reaches observers.
                _videoTypes.postValue(result)
            } catch (e: Exception) {
                // Failures are ignored; the LiveData keeps its previous value.
            }
        }
    }
}
