/*
 * Sends a control form request through the use case and reports the outcome through a Boolean
 * callback rather than LiveData, with the work running in viewModelScope.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.models.IsgControlFormRequest
import com.calvolin.tedsuitemobile.domain.usecases.SendControlDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class ControlDataViewModel @Inject constructor(
    private val sendControlDataUseCase: SendControlDataUseCase
) : ViewModel() {
    fun sendControlData(request: IsgControlFormRequest , onResult : (Boolean) -> Unit) {
        viewModelScope.launch {
            try {
                // True only when the use case's Result is a success.
                onResult(sendControlDataUseCase(request).isSuccess)
            }catch (_: Exception){
                onResult(false)
            }
        }
    }
}
