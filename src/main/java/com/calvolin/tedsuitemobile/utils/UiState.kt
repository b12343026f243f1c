package com.calvolin.tedsuitemobile.utils

/**
 * Outcome of a load: the data, or an error message.
 */
sealed class UiState<out T> {
    data class Success<out T>(val data: T) : UiState<T>()
    data class Error(val message: String) : UiState<Nothing>()
}
