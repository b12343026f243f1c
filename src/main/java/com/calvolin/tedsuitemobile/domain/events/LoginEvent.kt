/*
 * Sealed login states: loading, success holding a LoginModel, and four failure kinds, so a when
 * must cover each.
 */
package com.calvolin.tedsuitemobile.domain.events

import com.calvolin.tedsuitemobile.domain.models.LoginModel

sealed class LoginEvent {
    data object Loading : LoginEvent()
    data class Success(val data: LoginModel) : LoginEvent()
    data class Error(val code: Int, val message: String) : LoginEvent()
    data class ServerError(val code: Int, val message: String) : LoginEvent()
    /**
     * Unlike Error and ServerError, this carries no numeric code.
     */
    data class ConnectionError(val message: String) : LoginEvent()
    data class UnknownError(val message: String) : LoginEvent()
}
