/*
 * Loads WFM tabs for an integer parameter as a cold Flow: Loading first, then the event handleTabs
 * makes from the repository's raw types response.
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
 * Get WFM tabs use case
 */
class GetWfmTabsUseCase @Inject constructor(
    private val repository: WfmRepository
) : UseCase<Int, Flow<WfmFilterEvent>>() {

    override suspend operator fun invoke(params: Int): Flow<WfmFilterEvent> = flow {
        emit(WfmFilterEvent.Loading)
        // The Int is forwarded unchanged; an exception here ends the flow after Loading and
        // reaches the collector.
        val response = repository.getWfmTypesRaw(params)
        emit(WfmFilterEventHandler.handleTabs(response))
    }
}
