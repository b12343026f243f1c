/*
 * Drives the authentication screen: it runs a login flow, stores the token, role and email it gets
 * back, then turns the user's status into one AuthState. A status check runs when the view model
 * is created and again after each successful login. An ACTIVE status triggers a second lookup for
 * KVKK approval, which chooses between Authenticated and KvkkApprovalRequired. Login progress and
 * failures pass unchanged through loginEvents, while authState holds the latest resolved state,
 * and any exception during a lookup falls back to Unauthenticated.
 */
package com.calvolin.tedsuitemobile.presentation.feature.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calvolin.tedsuitemobile.data.local.TokenManager
import com.calvolin.tedsuitemobile.domain.events.LoginEvent
import com.calvolin.tedsuitemobile.domain.models.UserStatus
import com.calvolin.tedsuitemobile.domain.usecases.authentication.CheckKvkkStatusUseCase
import com.calvolin.tedsuitemobile.domain.usecases.authentication.CheckUserStatusUseCase
import com.calvolin.tedsuitemobile.domain.usecases.authentication.LoginUseCase

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

class AuthViewModel @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val checkUserStatusUseCase: CheckUserStatusUseCase,
    private val checkKvkkStatusUseCase: CheckKvkkStatusUseCase,
    private val tokenManager: TokenManager  // ✅ Inject edilen TokenManager
) : ViewModel() {

    sealed class AuthState {
        data object Unauthenticated : AuthState()
        data object Authenticated : AuthState()
        data object PasswordChangeRequired : AuthState()
        data object KvkkApprovalRequired : AuthState()
        data object FirstSignUp : AuthState()
        data object Blocked : AuthState()
    }

    /**
     * Starts as Unauthenticated until the check started in init finishes; a StateFlow keeps only
     * the newest value, so a late observer sees just the current state.
     */
    private val _authState = MutableStateFlow<AuthState>(AuthState.Unauthenticated)
    val authState: StateFlow<AuthState> = _authState

    /**
     * With no replay or buffer, emit suspends until every current collector takes the event, and
     * an event emitted while nobody collects is dropped.
     */
    private val _loginEvents = MutableSharedFlow<LoginEvent>()
    val loginEvents: SharedFlow<LoginEvent> = _loginEvents

    init {
        // Check user status when the view model is created
        checkUserStatusOnInit()
    }

    private fun checkUserStatusOnInit() {
        viewModelScope.launch {
            try {
                val user = checkUserStatusUseCase()
                when (user.status) {
                    // As in checkUserStatus, ACTIVE users still need KVKK approval.
                    UserStatus.ACTIVE -> checkKvkkStatus()
                    UserStatus.RESET_PASSWORD -> _authState.value = AuthState.PasswordChangeRequired
                    UserStatus.FIRST_SIGN_UP -> _authState.value = AuthState.FirstSignUp
                    UserStatus.BLOCKED -> _authState.value = AuthState.Blocked
                    else -> _authState.value = AuthState.Unauthenticated
                }
            } catch (e: Exception) {
                // Any failure, such as a missing session, is treated as not logged in rather than
                // surfaced as an error.
                _authState.value = AuthState.Unauthenticated
            }
        }
    }

    fun login(email: String, password: String, key: String, verifyCode: Int, captchaId: String) {
        viewModelScope.launch {
            val params = LoginUseCase.Params(email, password, key, verifyCode, captchaId)
            // collectLatest cancels the block still handling an earlier event when a newer one
            // arrives, so a Success handler suspended in emit can be cut short by a following
            // event.
            loginUseCase(params).collectLatest { event ->
                when (event) {
                    is LoginEvent.Loading -> {
                        _loginEvents.emit(event)
                    }
                    is LoginEvent.Success -> {
                        // ✅ Token ve role'u TokenManager'a kaydet
                        event.data.token?.let { tokenManager.saveToken(it) }
                        event.data.userRole?.let { tokenManager.saveRole(it) }
                        // Saves the email passed into login, not one from the response, and does
                        // so even when the token or role is null.
                        tokenManager.saveEmail(email)

                        _loginEvents.emit(event)
                        // Runs only after Success has been emitted, so observers get the login
                        // event before authState moves on from its current value.
                        checkUserStatus()
                    }
                    is LoginEvent.ConnectionError,
                    is LoginEvent.Error,
                    is LoginEvent.ServerError,
                    is LoginEvent.UnknownError -> {
                        _loginEvents.emit(event)
                    }
                }
            }
        }
    }

    /** Pre-login transient kalıntılarını temizleyip durumu Unauthenticated'a döndürür. */
    fun restartForFreshLogin() {
        tokenManager.discardTransient()
        _authState.value = AuthState.Unauthenticated
    }

    fun checkUserStatus() {
        viewModelScope.launch {
            try {
                val user = checkUserStatusUseCase()
                when (user.status) {
                    // checkKvkkStatus launches its own coroutine, so authState keeps its previous
                    // value until the KVKK lookup ends.
                    UserStatus.ACTIVE -> checkKvkkStatus()
                    UserStatus.RESET_PASSWORD -> _authState.value = AuthState.PasswordChangeRequired
                    UserStatus.FIRST_SIGN_UP -> _authState.value = AuthState.FirstSignUp
                    UserStatus.BLOCKED -> _authState.value = AuthState.Blocked
                    else -> _authState.value = AuthState.Unauthenticated
                }
            } catch (e: Exception) {
                _authState.value = AuthState.Unauthenticated
            }
        }
    }

    private fun checkKvkkStatus() {
        viewModelScope.launch {
            try {
                val kvkkInfo = checkKvkkStatusUseCase()
                // Example: ACTIVE status with isApproved false gives KvkkApprovalRequired; with
                // isApproved true it gives Authenticated.
                _authState.value = if (kvkkInfo.isApproved) {
                    AuthState.Authenticated
                } else {
                    AuthState.KvkkApprovalRequired
                }
            } catch (e: Exception) {
                // A KVKK lookup failure resets the state to Unauthenticated even though the user
                // status was ACTIVE.
                _authState.value = AuthState.Unauthenticated
            }
        }
    }
}
