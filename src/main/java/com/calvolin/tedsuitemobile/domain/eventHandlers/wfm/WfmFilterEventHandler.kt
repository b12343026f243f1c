/*
 * Converts the three Retrofit responses in the work-filter flow (type tabs, first-step search and
 * later steps) into WfmFilterEvent values using private DTO-to-domain mappers. All three handlers
 * follow the same pattern. Success maps body.data.models, with a missing body, data or list
 * treated as empty. A non-success reply becomes Error with the status code and HTTP message. An
 * IOException becomes ConnectionError, and any other exception becomes UnknownError. The object
 * holds no state, so the calls can run in any order.
 */
package com.calvolin.tedsuitemobile.domain.eventHandlers.wfm

import com.calvolin.tedsuitemobile.data.dto.wfm.FirstWfmInformationModelDto
import com.calvolin.tedsuitemobile.data.dto.wfm.FirstWfmResponse
import com.calvolin.tedsuitemobile.data.dto.wfm.WfmFilterSearchItemDto
import com.calvolin.tedsuitemobile.data.dto.wfm.WfmFilterSearchResponse
import com.calvolin.tedsuitemobile.data.dto.wfm.WfmModelDto
import com.calvolin.tedsuitemobile.data.dto.wfm.WfmTypeResponse
import com.calvolin.tedsuitemobile.domain.events.wfm.WfmFilterEvent
import com.calvolin.tedsuitemobile.domain.models.wfm.WfmFilterSearchItemDomain
import com.calvolin.tedsuitemobile.domain.models.wfm.WfmModelDomain

import java.io.IOException

import retrofit2.Response

object WfmFilterEventHandler {

    suspend fun handleTabs(response: Response<WfmTypeResponse>): WfmFilterEvent {
        return try {
            if (response.isSuccessful) {
                // Each model gets isRequired true only when its raw value is exactly 1, so 0 or 2
                // both give false. A null detail becomes empty.
                WfmFilterEvent.TabsFetched(response.body()?.data?.models.orEmpty().map { it.toDomain() })
            } else WfmFilterEvent.Error(response.code(), response.message())
        } catch (e: IOException) {
            // The same catch pair is repeated in each handler, so a change to the error wording
            // has to be made in all three.
            WfmFilterEvent.ConnectionError("İnternet bağlantı hatası")
        } catch (e: Exception) {
            WfmFilterEvent.UnknownError(e.message ?: "Bilinmeyen hata")
        }
    }

    suspend fun handleFirstStep(response: Response<FirstWfmResponse>): WfmFilterEvent {
        return try {
            if (response.isSuccessful) {
                // Null-valued detail entries are removed here. For example, {"a":"x","b":null}
                // becomes {"a":"x"}.
                val list = response.body()?.data?.models.orEmpty().map { it.toDomain() }
                WfmFilterEvent.FirstStepResults(list)
            } else WfmFilterEvent.Error(response.code(), response.message())
        } catch (e: IOException) {
            WfmFilterEvent.ConnectionError("İnternet bağlantı hatası")
        } catch (e: Exception) {
            WfmFilterEvent.UnknownError(e.message ?: "Bilinmeyen hata")
        }
    }

    /**
     * Search items from later steps keep their id, key and type, but their detail map is always
     * empty.
     */
    suspend fun handleStep(response: Response<WfmFilterSearchResponse>): WfmFilterEvent {
        return try {
            if (response.isSuccessful) {
                val list = response.body()?.data?.models.orEmpty().map { it.toDomain() }
                WfmFilterEvent.StepResults(list)
            } else WfmFilterEvent.Error(response.code(), response.message())
        } catch (e: IOException) {
            WfmFilterEvent.ConnectionError("İnternet bağlantı hatası")
        } catch (e: Exception) {
            WfmFilterEvent.UnknownError(e.message ?: "Bilinmeyen hata")
        }
    }
    
    // region Mappers
    private fun WfmModelDto.toDomain() = WfmModelDomain(
        id = id,
        name = name,
        parentId = parent_id,
        isRequired = isRequired == 1,
        detail = detail.orEmpty()
    )

    // Entries with null values are dropped
    @Suppress("UNCHECKED_CAST")
    private fun FirstWfmInformationModelDto.toDomain() = WfmFilterSearchItemDomain(
        id = id,
        uniqueKey = unique_key,
        typeId = type_id,
        detail = detail.filterValues { it != null } as Map<String, String>
    )

    /**
     * Builds an item with an empty detail map, unlike the first-step mapper, which copies the
     * non-null entries.
     */
    private fun WfmFilterSearchItemDto.toDomain() = WfmFilterSearchItemDomain(
        id = id,
        uniqueKey = unique_key,
        typeId = type_id,
        detail = mapOf()
    )
    // endregion
}
