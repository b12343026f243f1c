package com.calvolin.tedsuitemobile.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.models.RoomViewer
import com.calvolin.tedsuitemobile.domain.usecases.GetRoomViewersUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class RoomViewerViewModel @Inject constructor(
    private val getRoomViewersUseCase: GetRoomViewersUseCase
) : ViewModel() {

    /**
     * There is no initial value, so observers get nothing until the first successful load.
     */
    private val _viewers = MutableLiveData<List<RoomViewer>>()
    val viewers: LiveData<List<RoomViewer>>
        get() = _viewers

    private var loadJob: Job? = null

    /**
     * Earlier calls are cancelled when a new load starts, so viewers only shows the list
     * for the latest roomId.
     */
    fun loadRoomViewers(roomId: String) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            try {
                val list = getRoomViewersUseCase.execute(roomId)
                _viewers.value = list
            } catch (e: Exception) {
                // Failures are ignored; the viewer list keeps its previous value.
            }
        }
    }
}
