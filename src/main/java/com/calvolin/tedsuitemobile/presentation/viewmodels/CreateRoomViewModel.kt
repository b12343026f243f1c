/*
 * Builds a room-creation request from a channel id and the chosen categories, hands it to the
 * create-room use case inside viewModelScope, and publishes the returned model through
 * roomResponse.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.data.dto.CreateRoomRequestDTO
import com.calvolin.tedsuitemobile.data.dto.LocationInfo
import com.calvolin.tedsuitemobile.domain.models.CreateRoomModel
import com.calvolin.tedsuitemobile.domain.models.IsgCategory
import com.calvolin.tedsuitemobile.domain.usecases.CreateRoomUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CreateRoomViewModel @Inject constructor(
    private val createRoomUseCase: CreateRoomUseCase,
) : ViewModel() {

    private val _roomResponse = MutableLiveData<CreateRoomModel>()
    val roomResponse: LiveData<CreateRoomModel> get() = _roomResponse

    fun fetchRoomDetails(channelId: Int, selectedCategories: List<IsgCategory>) {
        viewModelScope.launch {
            try {
                // The location is always a default-constructed LocationInfo, since callers pass
                // only the channel and categories.
                val requestDTO = CreateRoomRequestDTO(channelId, selectedCategories, LocationInfo())
                val response = createRoomUseCase(requestDTO)
                _roomResponse.value = response
            } catch (e: Exception) {
                // On failure roomResponse keeps its previous value, so observers get no error
                // signal.
                e.printStackTrace()
            }
        }
    }
}
