/*
 * Injectable wrapper that forwards a refresh to the repository and returns the resulting event.
 * Its own force default is false, and the value is passed through exactly as given.
 */
package com.calvolin.tedsuitemobile.domain.fastchannel.usecase

import com.calvolin.tedsuitemobile.domain.fastchannel.event.FastChannelEvent
import com.calvolin.tedsuitemobile.domain.fastchannel.repository.FastChannelRepository
import javax.inject.Inject

class RefreshFastChannelUseCase @Inject constructor(
    private val repository: FastChannelRepository
) {
    suspend operator fun invoke(force: Boolean = false): FastChannelEvent = repository.refresh(force)
}
