/*
 * Generic UI state wrapper. Loading and every error case are UIEvent<Nothing>, so the covariant
 * out T lets them stand in for any UIEvent<T>. Only Success carries data.
 */
package com.calvolin.tedsuitemobile.domain.models.base

sealed class UIEvent<out T> {
    data object Loading : UIEvent<Nothing>()
    data class Success<T>(val data: T) : UIEvent<T>()
    data class Error(val message: String) : UIEvent<Nothing>()
    data class Failure(val message: String, val statusCode: Int? = null) : UIEvent<Nothing>()
    data class ConnectionError(val message: String = "İnternet bağlantısı yok") : UIEvent<Nothing>()
}
