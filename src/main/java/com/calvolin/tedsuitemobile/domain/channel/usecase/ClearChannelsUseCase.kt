/*
 * Exposes one suspending call that passes straight through to the repository's clear operation.
 */
package com.calvolin.tedsuitemobile.domain.channel.usecase

import com.calvolin.tedsuitemobile.domain.repositories.ChannelRepository

import javax.inject.Inject

class ClearChannelsUseCase @Inject constructor(
    private val repository: ChannelRepository
) {
    suspend operator fun invoke() = repository.clear()
}
