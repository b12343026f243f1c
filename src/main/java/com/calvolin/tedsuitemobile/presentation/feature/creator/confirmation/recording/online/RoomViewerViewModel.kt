/*
 * Fetches a room's viewers through GetRoomViewersUseCase inside viewModelScope and exposes them
 * read-only as LiveData.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.recording.online

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.models.RoomViewer
import com.calvolin.tedsuitemobile.domain.usecases.GetRoomViewersUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class RoomViewerViewModel @Inject constructor(
    private val getRoomViewersUseCase: GetRoomViewersUseCase
) : ViewModel() {

    /**
     * Starts with no value, so observers receive nothing until the first successful load.
     */
    private val _viewers = MutableLiveData<List<RoomViewer>>()
    val viewers: LiveData<List<RoomViewer>>
        get() = _viewers

    fun loadRoomViewers(roomId: String) {
        viewModelScope.launch {
            try {
                val viewersList = getRoomViewersUseCase.execute(roomId)
                // Uses value rather than postValue, which is valid because viewModelScope resumes
                // on the main thread.
                _viewers.value = viewersList
            } catch (e: Exception) {
                // On failure the current list is left unchanged.
            }
        }
    }
}
