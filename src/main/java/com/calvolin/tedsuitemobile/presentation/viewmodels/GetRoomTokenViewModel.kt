/*
 * Requests a room token for a channel and room. It reads the raw JSON reply before mapping it, so
 * that two known refusal messages are passed on as text instead of a token. Every outcome in this
 * method, including thrown exceptions, arrives in roomTokenResponse as a RoomTokenResponseWrapper
 * with either success or errorMessage set.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.calvolin.tedsuitemobile.data.dto.CreateRoomResponseDTO
import com.calvolin.tedsuitemobile.data.dto.GetRoomRequestDTO
import com.calvolin.tedsuitemobile.domain.mappers.CreateRoomMapper
import com.calvolin.tedsuitemobile.domain.models.RoomTokenResponseWrapper
import com.calvolin.tedsuitemobile.domain.usecases.GetRoomTokenUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class GetRoomTokenViewModel @Inject constructor(
    private val getRoomTokenUseCase: GetRoomTokenUseCase
) : ViewModel() {

    private val _roomTokenResponse = MutableLiveData<RoomTokenResponseWrapper>()
    val roomTokenResponse: LiveData<RoomTokenResponseWrapper> get() = _roomTokenResponse

    private val _error = MutableLiveData<String>()
    val error: LiveData<String> get() = _error

    fun getRoomToken(channelId: Int, roomId: String) {
        viewModelScope.launch {
            try {
                val getRoomRequestDTO = GetRoomRequestDTO(
                    channel_id = channelId,
                    room_id = roomId
                )

                val rawResponse = getRoomTokenUseCase.getRawRoomTokenResponse(getRoomRequestDTO)

                // Only replies whose message contains one of these two phrases count as refusals;
                // any other message falls through and is parsed as a normal token reply. For
                // example, "Room is full" produces a wrapper with only errorMessage set and
                // returns early.
                if (rawResponse.has("message")) {
                    // If message is not a JSON string, asString throws, and the catch below
                    // reports it as an error.
                    val errorMessage = rawResponse["message"].asString
                    if (errorMessage.contains("Room is full") || errorMessage.contains("Room is not active")) {
                        _roomTokenResponse.postValue(RoomTokenResponseWrapper(errorMessage = errorMessage))
                        return@launch
                    }
                }
                // Parses the same JSON object into the DTO, using a new Gson instance.
                val createRoomResponseDTO = Gson().fromJson(rawResponse, CreateRoomResponseDTO::class.java)
                val domainResponse = CreateRoomMapper.mapFromDTO(createRoomResponseDTO)

                // postValue delivers on the main thread later; if several posts arrive before
                // delivery, observers see only the last.
                _roomTokenResponse.postValue(RoomTokenResponseWrapper(success = domainResponse))
            } catch (e: Exception) {
                // Any failure in the request, message read, parsing or mapping ends up here with
                // this prefix added.
                _roomTokenResponse.postValue(RoomTokenResponseWrapper(errorMessage = "Hata: ${e.message}"))
            }
        }
    }
}
