package com.calvolin.tedsuitemobile.domain.repositories.wfm

import com.calvolin.tedsuitemobile.data.dto.wfm.FirstWfmResponse
import com.calvolin.tedsuitemobile.data.dto.wfm.WfmFilterSearchResponse
import com.calvolin.tedsuitemobile.data.dto.wfm.WfmTypeResponse
import com.calvolin.tedsuitemobile.domain.models.wfm.WfmFilterSearchRequestDomain
import retrofit2.Response

/**
 * WfmRepository provides access to WFM API functionality.
 */
interface WfmRepository {
    /**
     * Retrieves the first WFM filter search data.
     * @param uniqueKey The unique key for the request
     * @return Response containing the First WFM response data
     */
    suspend fun firstFilterSearchRaw(uniqueKey: String): Response<FirstWfmResponse>

    /**
     * Retrieves WFM types based on the scenario.
     * @param scenario The scenario ID for type filtering
     * @return Response containing the WFM type data
     */
    suspend fun getWfmTypesRaw(scenario: Int): Response<WfmTypeResponse>

    /**
     * Performs filter search with the provided data.
     * @param request The filter search request domain model
     * @return Response containing the filter search results
     */
    suspend fun filterSearchRaw(request: WfmFilterSearchRequestDomain): Response<WfmFilterSearchResponse>
}
