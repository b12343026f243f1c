/*
 * Turns a login attempt into a cold Flow of LoginEvent. The flow first emits Loading, then calls
 * AuthRepository.login with the Params fields and emits whatever LoginEventHandler builds from the
 * response. Nothing runs until the flow is collected, and each new collection repeats the login
 * call.
 */
package com.calvolin.tedsuitemobile.domain.usecases.authentication

import com.calvolin.tedsuitemobile.domain.eventHandlers.LoginEventHandler
import com.calvolin.tedsuitemobile.domain.events.LoginEvent
import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository
import com.calvolin.tedsuitemobile.domain.utils.UseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginUseCase @Inject constructor(
    private val authRepository: AuthRepository
) : UseCase<LoginUseCase.Params, Flow<LoginEvent>>() {

    override suspend fun invoke(params: Params): Flow<LoginEvent> {
        // If login throws, the flow ends with that exception after Loading, and no result event is
        // emitted. Catching is left to the collector.
        return flow {
            emit(LoginEvent.Loading)
            val response = authRepository.login(
                params.email,
                params.password,
                params.key,
                params.verifyCode,
                params.captchaId
            )
            // LoginEventHandler is invoked on the raw response and maps it to the final
            // LoginEvent, the second and last emission.
            emit(LoginEventHandler(response))
        }
    }

    data class Params(
        val email: String,
        val password: String,
        val key: String,
        val verifyCode: Int,
        val captchaId: String
    )
}
