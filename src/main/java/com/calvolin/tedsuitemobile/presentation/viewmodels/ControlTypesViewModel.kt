/*
 * Loads control types through the filter data use case's invoke and publishes them on
 * controlTypesLiveData. A failure is only printed, so the LiveData keeps its previous value or
 * stays unset.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.models.ControlTypes
import com.calvolin.tedsuitemobile.domain.usecases.FetchControlFilterDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class ControlTypesViewModel @Inject constructor(
    private val getControlTypesUseCase: FetchControlFilterDataUseCase
) : ViewModel() {
    private val _controlTypesLiveData = MutableLiveData<ControlTypes>()
    val controlTypesLiveData: LiveData<ControlTypes> get() = _controlTypesLiveData

    fun fetchStatuses() {
        viewModelScope.launch {
            try {
                val statuses = getControlTypesUseCase.invoke()
                // setValue needs the main thread. viewModelScope runs on the main dispatcher, so
                // the coroutine is back on it after invoke.
                _controlTypesLiveData.setValue(statuses)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
