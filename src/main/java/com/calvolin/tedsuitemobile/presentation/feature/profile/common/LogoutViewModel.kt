/*
 * Runs the logout use case in the view model's coroutine scope and publishes its Result through
 * LiveData, which the screen can observe.
 */
package com.calvolin.tedsuitemobile.presentation.feature.profile.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.usecases.LogoutUseCase
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.launch

class LogoutViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase
) : ViewModel() {

    private val _logoutState = MutableLiveData<Result<Any>>()
    val logoutState: LiveData<Result<Any>> get() = _logoutState

    fun logout(jsonBody: String) {
        viewModelScope.launch {
            val result = logoutUseCase(jsonBody)
            // Setting value directly is valid because viewModelScope dispatches on the main
            // thread.
            _logoutState.value = result
        }
    }
}
