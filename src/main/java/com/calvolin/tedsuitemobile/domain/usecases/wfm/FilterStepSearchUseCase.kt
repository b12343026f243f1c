/*
 * Wraps the filter-step search in a cold Flow: each collection emits Loading, passes the request
 * to the repository, then emits the event WfmFilterEventHandler.handleStep builds from the raw
 * response.
 */
package com.calvolin.tedsuitemobile.domain.usecases.wfm

import com.calvolin.tedsuitemobile.domain.eventHandlers.wfm.WfmFilterEventHandler
import com.calvolin.tedsuitemobile.domain.events.wfm.WfmFilterEvent
import com.calvolin.tedsuitemobile.domain.models.wfm.WfmFilterSearchRequestDomain
import com.calvolin.tedsuitemobile.domain.repositories.wfm.WfmRepository
import com.calvolin.tedsuitemobile.domain.utils.UseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FilterStepSearchUseCase @Inject constructor(
    private val repository: WfmRepository
): UseCase<WfmFilterSearchRequestDomain, Flow<WfmFilterEvent>>() {

    /**
     * Nothing runs until collection, and each new collector repeats the repository call.
     */
    override suspend operator fun invoke(params: WfmFilterSearchRequestDomain): Flow<WfmFilterEvent> = flow {
        emit(WfmFilterEvent.Loading)
        
        val response = repository.filterSearchRaw(params)
        emit(WfmFilterEventHandler.handleStep(response))
    }
}
