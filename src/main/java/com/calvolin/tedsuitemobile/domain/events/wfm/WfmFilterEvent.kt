/*
 * Sealed states for the Wfm filter flow: loading, fetched tabs, search results from the first and
 * later steps, and three failure kinds, so a when must handle each.
 */
package com.calvolin.tedsuitemobile.domain.events.wfm

import com.calvolin.tedsuitemobile.domain.models.wfm.WfmFilterSearchItemDomain
import com.calvolin.tedsuitemobile.domain.models.wfm.WfmModelDomain

sealed class WfmFilterEvent {
    data object Loading : WfmFilterEvent()
    
    // Tab listesi alındı
    data class TabsFetched(val tabs: List<WfmModelDomain>) : WfmFilterEvent()
    
    // Birinci adım sonuçları
    data class FirstStepResults(val results: List<WfmFilterSearchItemDomain>) : WfmFilterEvent()
    
    // Sonraki adım sonuçları
    data class StepResults(val results: List<WfmFilterSearchItemDomain>) : WfmFilterEvent()

    /**
     * Only Error carries a numeric code; the other two failures hold just a message.
     */
    data class Error(val code: Int, val message: String) : WfmFilterEvent()
    data class ConnectionError(val message: String) : WfmFilterEvent()
    data class UnknownError(val message: String) : WfmFilterEvent()
}
