/*
 * Fetches the secret key for a given key through the use case and returns it. It also stores the
 * key in secretKey, or on failure stores the exception message in error.
 */
package com.calvolin.tedsuitemobile.presentation.feature.common.authentication

import androidx.lifecycle.ViewModel
import com.calvolin.tedsuitemobile.domain.usecases.authentication.FetchSecretKeyUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SecretKeyViewModel @Inject constructor(
    private val fetchSecretKeyUseCase: FetchSecretKeyUseCase,
) : ViewModel() {

    private val _secretKey = MutableStateFlow<String?>(null)
    val secretKey: StateFlow<String?> get() = _secretKey

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> get() = _error

    suspend fun getSecretKeySuspending(key: String): String? {
        return try {
            val response = fetchSecretKeyUseCase(key)
            _secretKey.value = response.data
            response.data
        } catch (e: Exception) {
            // The message may be null, and a failure leaves the previous secretKey unchanged.
            _error.value = e.message
            null
        }
    }

    /**
     * Clears only the key, so error keeps its last value.
     */
    fun resetSecretKey() {
        _secretKey.value = null
    }
}
