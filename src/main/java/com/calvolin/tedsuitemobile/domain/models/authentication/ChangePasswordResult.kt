/*
 * Outcome of a password change: a success message, a list of user errors, a failure message, or no
 * connection.
 */
package com.calvolin.tedsuitemobile.domain.models.authentication

sealed class ChangePasswordResult {
    data class Success(val message: String) : ChangePasswordResult()
    data class Error(val userErrors: List<String>) : ChangePasswordResult()
    data class Failure(val message: String) : ChangePasswordResult()
    data object ConnectionError : ChangePasswordResult()
}
