/*
 * Injectable wrapper that returns the repository's fast channel flow unchanged. Invoking it does
 * not suspend, and the caller collects the flow.
 */
package com.calvolin.tedsuitemobile.domain.fastchannel.usecase

import com.calvolin.tedsuitemobile.domain.fastchannel.repository.FastChannelRepository
import javax.inject.Inject

class ObserveFastChannelUseCase @Inject constructor(
    private val repository: FastChannelRepository
) {
    operator fun invoke() = repository.fastChannelFlow()
}
