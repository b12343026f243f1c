/*
 * Drives login by collecting events from the login use case and mirroring each one into
 * loginState. On success it saves the token, role and email through TokenManager, then fetches the
 * user's status into user. If that status lookup fails, loginState is overwritten with
 * UnknownError, so a Success can be followed by an error for the same login.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.data.local.TokenManager
import com.calvolin.tedsuitemobile.domain.events.LoginEvent
import com.calvolin.tedsuitemobile.domain.models.User
import com.calvolin.tedsuitemobile.domain.usecases.authentication.CheckUserStatusUseCase
import com.calvolin.tedsuitemobile.domain.usecases.authentication.LoginUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val checkUserStatusUseCase: CheckUserStatusUseCase,
    internal val tokenManager: TokenManager
) : ViewModel() {

    private val _loginState = MutableStateFlow<LoginEvent>(LoginEvent.Loading)
    val loginState: StateFlow<LoginEvent>
        get() = _loginState


    private val _user = MutableStateFlow<User?>(null)
    val user: StateFlow<User?>
        get() = _user

    /**
     * Each call launches its own coroutine in viewModelScope, which ends when the view model is
     * cleared. Repeated calls are not merged.
     */
    fun login(email: String, password: String, key: String, verifyCode: Int, captchaId: String) {
        viewModelScope.launch {
            // collectLatest cancels the handling of an event when a newer one arrives, which can
            // cut off checkUserStatus partway through.
            loginUseCase(LoginUseCase.Params(email, password, key, verifyCode, captchaId))
                .collectLatest { event ->
                    when (event) {
                        is LoginEvent.Success -> {
                            // The token and role are saved only when present, while the email
                            // comes from the argument rather than the response.
                            event.data.token?.let {
                                tokenManager.saveToken(it)
                            }
                            event.data.userRole?.let {
                                tokenManager.saveRole(it)
                            }
                            tokenManager.saveEmail(email)
                            // Success is published before the status lookup, so observers see it
                            // while user may still be null.
                            _loginState.value = event
                            checkUserStatus()
                        }
                        is LoginEvent.Loading,
                        is LoginEvent.Error,
                        is LoginEvent.ServerError,
                        is LoginEvent.ConnectionError,
                        is LoginEvent.UnknownError -> {
                            _loginState.value = event
                        }
                    }
                }
        }
    }


    /**
     * Cancellation is rethrown so the collecting coroutine can stop. Any other exception becomes
     * UnknownError, carrying its message or a fixed fallback text.
     */
    private suspend fun checkUserStatus() {
        try {
            val userData = checkUserStatusUseCase()
            _user.value = userData
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            _loginState.value = LoginEvent.UnknownError(e.message
                ?: "Kullanıcı durumu alınamadı")
        }
    }

}
