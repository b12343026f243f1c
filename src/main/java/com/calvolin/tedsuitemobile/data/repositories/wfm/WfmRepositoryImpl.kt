/*
 * Forwards WFM type, first-filter and filter-search calls to the Retrofit API service and returns
 * the raw Retrofit Response, leaving status checks and body parsing to callers. The first two
 * calls send their single argument as a one-entry map, while the filter search first copies the
 * domain request into the backend DTO.
 */
package com.calvolin.tedsuitemobile.data.repositories.wfm

import com.calvolin.tedsuitemobile.data.api.wfm.WfmApiService
import com.calvolin.tedsuitemobile.data.dto.wfm.FirstWfmResponse
import com.calvolin.tedsuitemobile.data.dto.wfm.WfmFilterSearchRequestDto
import com.calvolin.tedsuitemobile.data.dto.wfm.WfmFilterSearchResponse
import com.calvolin.tedsuitemobile.data.dto.wfm.WfmTypeResponse
import com.calvolin.tedsuitemobile.domain.models.wfm.WfmFilterSearchRequestDomain
import com.calvolin.tedsuitemobile.domain.repositories.wfm.WfmRepository
import javax.inject.Inject
import retrofit2.Response

/**
 * Retrofit [WfmApiService] üzerinden erişilen veri katmanı implementasyonu.
 *
 * Bu sınıf yalnızca ağ çağrısı ve isteği backend formatına map etmekten
 * sorumludur.
 */
class WfmRepositoryImpl @Inject constructor(
    private val api: WfmApiService,
) : WfmRepository {

    /**
     * The argument goes out as a one-key map, for example scenario 3 becomes {"scenario": 3}.
     */
    override suspend fun getWfmTypesRaw(scenario: Int): Response<WfmTypeResponse> =
        api.wfmTypeIndex(mapOf("scenario" to scenario))

    override suspend fun firstFilterSearchRaw(uniqueKey: String): Response<FirstWfmResponse> =
        api.getWfmTopFilterComponent(mapOf("unique_key" to uniqueKey))

    override suspend fun filterSearchRaw(
        request: WfmFilterSearchRequestDomain,
    ): Response<WfmFilterSearchResponse> {
        // The values are passed by position, so they must follow the DTO constructor's parameter
        // order.
        val dto = WfmFilterSearchRequestDto(
            request.uniqueKey,
            request.parentId,
        )

        return api.getWfmFilterComponent(dto)
    }
}
