/*
 * Wraps the first-step search, keyed by a single string, in a cold Flow that emits Loading and
 * then the event handleFirstStep derives from the repository's raw response.
 */
package com.calvolin.tedsuitemobile.domain.usecases.wfm

import com.calvolin.tedsuitemobile.domain.eventHandlers.wfm.WfmFilterEventHandler
import com.calvolin.tedsuitemobile.domain.events.wfm.WfmFilterEvent
import com.calvolin.tedsuitemobile.domain.repositories.wfm.WfmRepository
import com.calvolin.tedsuitemobile.domain.utils.UseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * First step search use case
 */
class FirstStepSearchUseCase @Inject constructor(
    private val repository: WfmRepository
) : UseCase<String, Flow<WfmFilterEvent>>() {

    override suspend operator fun invoke(params: String): Flow<WfmFilterEvent> = flow {
        emit(WfmFilterEvent.Loading)
        // If this call throws, the flow fails with only Loading emitted.
        val response = repository.firstFilterSearchRaw(params)
        emit(WfmFilterEventHandler.handleFirstStep(response))
    }
}
