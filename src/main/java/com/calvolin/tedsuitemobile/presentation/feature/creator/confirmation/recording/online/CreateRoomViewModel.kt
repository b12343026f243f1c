/*
 * Holds the latest room-creation result for observers. fetchRoomDetails builds a request from the
 * channel, categories and location, then calls the use case on viewModelScope. The response is
 * published through roomResponse. A failure is only printed, and roomResponse keeps its previous
 * value.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.data.dto.CreateRoomRequestDTO
import com.calvolin.tedsuitemobile.data.dto.LocationInfo
import com.calvolin.tedsuitemobile.domain.models.CreateRoomModel
import com.calvolin.tedsuitemobile.domain.models.IsgCategory
import com.calvolin.tedsuitemobile.domain.usecases.CreateRoomUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class CreateRoomViewModel @Inject constructor(private val createRoomUseCase: CreateRoomUseCase) : ViewModel() {

    private val _roomResponse = MutableLiveData<CreateRoomModel>()
    val roomResponse: LiveData<CreateRoomModel> = _roomResponse

    fun fetchRoomDetails(
        channelId: Int,
        selectedCategories: List<IsgCategory>,
        locations: LocationInfo
    ) {
        // Because the work runs on viewModelScope, a request still in progress is cancelled when
        // the ViewModel is cleared, and overlapping calls each publish their own result in
        // completion order.
        viewModelScope.launch {
            try {
                val request = CreateRoomRequestDTO(
                    channelId,
                    selectedCategories,
                    locations
                )
                val response = createRoomUseCase(request)
                Log.i("LivekitLocations", "Request: ${request.locations}")
                // The result is set with value rather than postValue, which relies on
                // viewModelScope dispatching on the main thread.
                _roomResponse.value = response
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
