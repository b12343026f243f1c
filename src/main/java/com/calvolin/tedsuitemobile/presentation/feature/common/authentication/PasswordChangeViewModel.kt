/*
 * Holds a password-change form's state in StateFlows for the screen to observe. validatePasswords
 * checks the three inputs with PasswordValidator, publishes the checked rules and marks the form
 * valid only when every rule is satisfied. changePassword runs the use case in viewModelScope and
 * publishes its result. clearPasswordChangeResult resets that result to null, so a later equal
 * result is still seen as a new emission.
 */
package com.calvolin.tedsuitemobile.presentation.feature.common.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.models.PasswordRule
import com.calvolin.tedsuitemobile.domain.models.authentication.ChangePasswordResult
import com.calvolin.tedsuitemobile.domain.usecases.authentication.ChangePasswordUseCase
import com.calvolin.tedsuitemobile.domain.utils.PasswordValidator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PasswordChangeViewModel @Inject constructor(
    private val changePasswordUseCase: ChangePasswordUseCase
) : ViewModel() {

    private val _isFormValid = MutableStateFlow(false)
    val isFormValid: StateFlow<Boolean> = _isFormValid.asStateFlow()

    private val _passwordChangeResult = MutableStateFlow<ChangePasswordResult?>(null)
    val passwordChangeResult: StateFlow<ChangePasswordResult?> = _passwordChangeResult.asStateFlow()

    private val _isSubmitted = MutableStateFlow(false)
    val isSubmitted: StateFlow<Boolean> = _isSubmitted.asStateFlow()

    /**
     * Stays empty until the first validatePasswords call, while passwordRules already holds the
     * unchecked rules from init.
     */
    private val _passwordValidationStates = MutableStateFlow<List<PasswordRule>>(emptyList())
    val passwordValidationStates: StateFlow<List<PasswordRule>> =
        _passwordValidationStates.asStateFlow()

    /**
     * A plain copy of the latest rule list that cannot be observed, so a reader sees a new list
     * only on its next read.
     */
    private var _passwordRules: List<PasswordRule> = emptyList()
    val passwordRules: List<PasswordRule> get() = _passwordRules

    init {
        _passwordRules = PasswordValidator.getPasswordRules()
    }

    fun setSubmitted(value: Boolean) {
        _isSubmitted.value = value
    }

    fun clearPasswordChangeResult() {
        _passwordChangeResult.value = null
    }

    fun validatePasswords(currentPassword: String, newPassword: String, confirmPassword: String) {
        _passwordRules = PasswordValidator.validatePasswords(
            currentPassword,
            newPassword,
            confirmPassword
        )

        _passwordValidationStates.value = _passwordRules
        // all returns true on an empty list, so a validator result with no rules would mark the
        // form valid.
        _isFormValid.value = _passwordRules.all { it.isSatisfied }
    }

    fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String,
        key: String
    ) {
        // Errors from the use case are not caught here, and the call is cancelled if the ViewModel
        // is cleared before it finishes.
        viewModelScope.launch {
            val result =
                changePasswordUseCase(currentPassword, newPassword, confirmPassword, key)
            _passwordChangeResult.value = result
        }
    }
}
