/*
 * Collects the view model's login events and maps each one to UI feedback: success updates the
 * loading dialog and briefly marks the login button, while every error kind goes to handleError.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.login

import com.calvolin.tedsuitemobile.domain.events.LoginEvent

/**
 * Observes login events and updates button state / dialogs.
 */
internal suspend fun LoginFragment.observeLoginEvents() {
    // Suspends the caller until the flow completes or the coroutine is cancelled.
    authViewModel.loginEvents.collect { event ->
        when (event) {
            is LoginEvent.Loading -> {
                // Nothing to do for this event
            }

            is LoginEvent.Success -> {
                updateLoadingDialog("Giriş Başarılı")
                // The button keeps the success text for 2000 ms.
                binding.btnLogin.setSuccessTemporary("Başarılı", 2000L)
            }

            is LoginEvent.Error -> {
                handleError(event.message)
            }

            is LoginEvent.ServerError -> {
                // Server and connection errors get a prefix before the message; Error and
                // UnknownError pass their message unchanged.
                handleError("Sunucu hatası: ${event.message}")
            }

            is LoginEvent.ConnectionError -> {
                handleError("Bağlantı hatası: ${event.message}")
            }

            is LoginEvent.UnknownError -> {
                handleError(event.message)
            }
        }
    }
}
