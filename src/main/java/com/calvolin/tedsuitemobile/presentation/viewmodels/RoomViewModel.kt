/*
 * Loads every room through the injected use case when asked, and exposes either the list or an
 * error message as LiveData for observers.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.models.Room
import com.calvolin.tedsuitemobile.domain.usecases.GetAllRoomUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RoomViewModel @Inject constructor(
    private val getAllRoomsUseCase: GetAllRoomUseCase
) : ViewModel() {

    private val _rooms = MutableLiveData<List<Room>>()
    private val _error = MutableLiveData<String>()

    val rooms: LiveData<List<Room>> get() = _rooms
    val error: LiveData<String> get() = _error

    /**
     * Nothing loads until this is called, so rooms has no value until the first success.
     */
    fun fetchAllRooms() {
        viewModelScope.launch {
            try {
                _rooms.value = getAllRoomsUseCase()
            } catch (e: Exception) {
                // The message is null when the exception has none, and a failure leaves the last
                // room list in place.
                _error.value = e.message
            }
        }
    }
}
