/*
 * Injectable wrapper whose suspending invocation forwards straight to the repository's clear and
 * returns whatever that returns.
 */
package com.calvolin.tedsuitemobile.domain.fastchannel.usecase

import com.calvolin.tedsuitemobile.domain.fastchannel.repository.FastChannelRepository
import javax.inject.Inject

class ClearFastChannelUseCase @Inject constructor(
    private val repository: FastChannelRepository
) {
    suspend operator fun invoke() = repository.clear()
}
