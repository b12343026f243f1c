/*
 * Backs a password reset confirmation screen. validatePasswords recomputes the rule list and form
 * validity on each input. resetPassword sends the request and maps the response onto the loading,
 * success and error flows. clearStates sets success and error back to null.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.calvolin.tedsuitemobile.domain.models.PasswordRule
import com.calvolin.tedsuitemobile.domain.usecases.authentication.ResetPasswordUseCase
import com.calvolin.tedsuitemobile.domain.utils.PasswordValidator
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PasswordResetConfirmViewModel @Inject constructor(
    private val resetPasswordUseCase: ResetPasswordUseCase
) : ViewModel() {

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    /**
     * Null means no request has finished since creation or the last clearStates; true or false
     * report the latest outcome.
     */
    private val _success = MutableStateFlow<Boolean?>(null)
    val success: StateFlow<Boolean?> = _success

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    private val _passwordValidationStates = MutableStateFlow<List<PasswordRule>>(emptyList())
    val passwordValidationStates: StateFlow<List<PasswordRule>> = _passwordValidationStates

    private val _isFormValid = MutableStateFlow(false)
    val isFormValid: StateFlow<Boolean> = _isFormValid

    fun validatePasswords(newPassword: String, confirmPassword: String) {
        val rules = PasswordValidator.validateNewAndConfirmOnly(newPassword, confirmPassword)
        _passwordValidationStates.value = rules
        // all returns true for an empty list, so if the validator returns no rules the form counts
        // as valid.
        _isFormValid.value = rules.all { it.isSatisfied }
    }

    fun resetPassword(email: String, newPassword: String, newPasswordConfirm: String, token: String, key: String) {
        // Set before the coroutine starts, so loading is already true when this method returns.
        _loading.value = true
        viewModelScope.launch {
            try {
                val response = resetPasswordUseCase.invoke(email, newPassword, newPasswordConfirm, token, key)

                _loading.value = false

                if (response.isSuccessful) {
                    val data = response.body()
                    // A successful HTTP response counts as success only when the top-level message
                    // is exactly "OK". Any other body, including a null one, becomes an error
                    // taken from data.message or the default text.
                    if (data?.get("message")?.asString == "OK") {
                        _success.value = true
                    } else {
                        val message = data?.getAsJsonObject("data")?.get("message")?.asString ?: "Bilinmeyen hata"
                        _error.value = message
                        _success.value = false
                    }
                } else {
                    val message = try {
                        val errString = response.errorBody()?.string()
                        // data.message is preferred, then the top-level message, then the default
                        // text. A body that is not a JSON object throws and falls into the catch
                        // below.
                        val errJson = errString?.let { JsonParser.parseString(it).asJsonObject }
                        errJson?.getAsJsonObject("data")?.get("message")?.asString
                            ?: errJson?.get("message")?.asString
                            ?: "Sunucu hatası"
                    } catch (e: Exception) {
                        "Bilinmeyen Hata: ${e.localizedMessage}"
                    }
                    _error.value = message
                    _success.value = false
                }
            } catch (e: Exception) {
                // Reached when the use case itself throws, which skips the earlier loading reset,
                // so loading is cleared again here.
                _loading.value = false
                _error.value = e.localizedMessage ?: "Bilinmeyen hata oluştu"
                _success.value = false
            }
        }
    }

    /**
     * Loading and the validation flows keep their current values.
     */
    fun clearStates() {
        _success.value = null
        _error.value = null
    }
}
