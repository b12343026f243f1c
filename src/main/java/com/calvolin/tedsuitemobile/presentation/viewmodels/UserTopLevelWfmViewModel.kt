/*
 * Loads the UserTopLevelWfm value from the control filter use case as soon as the ViewModel is
 * created and publishes it as LiveData, and fetchUserTopLevelWfm can be called again to reload it.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.models.UserTopLevelWfm
import com.calvolin.tedsuitemobile.domain.usecases.FetchControlFilterDataUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class UserTopLevelWfmViewModel @Inject constructor(
    private val fetchControlFilterDataUseCase: FetchControlFilterDataUseCase
) : ViewModel() {
    private val _userTopLevelWfm = MutableLiveData<UserTopLevelWfm>()
    val userTopLevelWfm: LiveData<UserTopLevelWfm> get() = _userTopLevelWfm

    /**
     * Starting the load here gives observers data without the screen having to request it.
     */
    init {
        fetchUserTopLevelWfm()
    }

    fun fetchUserTopLevelWfm() {
        viewModelScope.launch {
            try {
                val result = fetchControlFilterDataUseCase.getUserTopLevelWfm()
                // postValue may be called from any thread, but if two posts arrive before the main
                // thread runs, only the last one is delivered.
                _userTopLevelWfm.postValue(result)
            } catch (e: Exception) {
                // Failures are ignored; the LiveData keeps its previous value.
            }
        }
    }
}
