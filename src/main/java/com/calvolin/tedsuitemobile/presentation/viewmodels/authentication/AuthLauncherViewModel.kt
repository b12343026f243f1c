/*
 * Holds whether permissions were granted. The value starts as false until onPermissionsResult
 * reports the outcome.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AuthLauncherViewModel @Inject constructor() : ViewModel() {

    private val _permissionsGranted = MutableStateFlow(false)
    val permissionsGranted: StateFlow<Boolean> = _permissionsGranted
    fun onPermissionsResult(granted: Boolean) {
        // Each call replaces the value, and the StateFlow emits only when the new value differs
        // from the old one.
        _permissionsGranted.value = granted
    }
}
