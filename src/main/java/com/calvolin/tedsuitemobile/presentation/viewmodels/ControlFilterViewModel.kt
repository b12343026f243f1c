/*
 * Holds three separate LiveData streams for a control filter screen, all fed by one use case: a
 * list of videos paired with its pagination info, the available video types, and the verification
 * statuses. Each fetch method launches its own coroutine in viewModelScope and posts what it gets,
 * so calls may overlap and finish in any order. Only the list fetch wraps its outcome in a Result.
 * The type and status fetches post the plain value.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.data.mappers.ControlFilterRequest
import com.calvolin.tedsuitemobile.domain.models.PaginationInfo
import com.calvolin.tedsuitemobile.domain.models.VideoModel
import com.calvolin.tedsuitemobile.domain.models.VideoTypes
import com.calvolin.tedsuitemobile.domain.models.VideoVerificationStatus
import com.calvolin.tedsuitemobile.domain.usecases.FetchControlFilterDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class ControlFilterViewModel @Inject constructor(
    private val fetchControlFilterDataUseCase: FetchControlFilterDataUseCase
) : ViewModel() {

    /**
     * A failed filter request is still posted here, as a failed Result, so observers can tell an
     * error apart from an empty list.
     */
    private val _result = MutableLiveData<Result<Pair<List<VideoModel>, PaginationInfo>>>()
    val result: LiveData<Result<Pair<List<VideoModel>, PaginationInfo>>> get() = _result

    private val _videoTypes = MutableLiveData<VideoTypes>()
    val videoTypes: LiveData<VideoTypes> get() = _videoTypes

    private val _videoVerificationStatus = MutableLiveData<VideoVerificationStatus>()
    val videoVerificationStatus : LiveData<VideoVerificationStatus> get() = _videoVerificationStatus
    fun fetchControlFilter(request: ControlFilterRequest) {
        viewModelScope.launch {
            // With several requests in flight, the last one to post overwrites the others,
            // whatever order they were sent in.
            _result.postValue(fetchControlFilterDataUseCase(request))
        }
    }

    fun fetchVideoTypes() {
        viewModelScope.launch {
            val types = fetchControlFilterDataUseCase.getVideoTypes()
            _videoTypes.postValue(types)
        }
    }

    fun fetchVideoVerificationStatus() {
        viewModelScope.launch {
            val status = fetchControlFilterDataUseCase.getVideoVerificationStatus()
            _videoVerificationStatus.postValue(status)
        }
    }
}
