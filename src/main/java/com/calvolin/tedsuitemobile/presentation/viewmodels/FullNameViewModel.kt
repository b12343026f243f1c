/*
 * Fetches a full name through the injected use case and publishes either the name or an error
 * message through LiveData that holds no value until the first fetch ends.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.usecases.GetFullNameUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class FullNameViewModel @Inject constructor(
    private val getFullNameUseCase: GetFullNameUseCase
) : ViewModel() {

    private val _fullName = MutableLiveData<String?>()
    val fullName: LiveData<String?> = _fullName

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> = _error

    fun fetchFullName() {
        viewModelScope.launch {
            val result = getFullNameUseCase.invoke()
            if (result.isSuccess) {
                // Setting value directly is allowed here because viewModelScope runs on the main
                // dispatcher.
                _fullName.value = result.getOrNull()
            } else {
                // Falls back to fixed text when the failure carries no message.
                _error.value = result.exceptionOrNull()?.message ?: "An unknown error occurred"
            }
        }
    }
}
