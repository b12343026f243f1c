/*
 * Declares Retrofit endpoints for workflow filters, types and information. Only the filter and
 * type-index calls send a body and return parsed DTOs wrapped in Response. Every other call sends
 * no body and returns a raw ResponseBody. The caller must parse that body itself and close it, for
 * example by calling string(). Because these results are wrapped, an error status does not throw.
 * The caller checks isSuccessful instead.
 */
package com.calvolin.tedsuitemobile.data.api.wfm

import com.calvolin.tedsuitemobile.data.dto.wfm.FirstWfmResponse
import com.calvolin.tedsuitemobile.data.dto.wfm.WfmFilterSearchRequestDto
import com.calvolin.tedsuitemobile.data.dto.wfm.WfmFilterSearchResponse
import com.calvolin.tedsuitemobile.data.dto.wfm.WfmTypeResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WfmApiService {

    /**
     * The result is wrapped, so an error status leaves body() null rather than throwing.
     */
    @POST("/request/get-wfm-filter-component")
    suspend fun getWfmFilterComponent(@Body body: WfmFilterSearchRequestDto): Response<WfmFilterSearchResponse>

    /**
     * The body is a flat JSON object with string values. The keys are chosen by the caller.
     */
    @POST("/request/get-wfm-top-filter-component")
    suspend fun getWfmTopFilterComponent(@Body body: Map<String, String>): Response<FirstWfmResponse>

    @POST("/request/get-wfm-info")
    suspend fun getWfmInfo(): Response<ResponseBody>

    @POST("/request/wfm-type-index")
    suspend fun wfmTypeIndex(@Body body: Map<String, @JvmSuppressWildcards Int>): Response<WfmTypeResponse>

    /**
     * A GET without a body, unlike most of the other no-argument calls, which are POSTs.
     */
    @GET("/request/wfm-information-index")
    suspend fun wfmInformationIndex(): Response<ResponseBody>

    @POST("/request/get-all-wfm-information-search")
    suspend fun getAllWfmInformationSearch(): Response<ResponseBody>

    @POST("/request/wfm-type-create")
    suspend fun wfmTypeCreate(): Response<ResponseBody>

    @GET("/request/wfm-type-get-create")
    suspend fun wfmTypeGetCreate(): Response<ResponseBody>

    @GET("/request/wfm-type-get-index")
    suspend fun wfmTypeGetIndex(): Response<ResponseBody>

    @POST("/request/wfm-information-view")
    suspend fun wfmInformationView(): Response<ResponseBody>

    @POST("/request/wfm-type-view")
    suspend fun getWfmTypeView(): Response<ResponseBody>

    @POST("/request/wfm-type-update")
    suspend fun wfmTypeUpdate(): Response<ResponseBody>

    @POST("/request/wfm-information-create")
    suspend fun wfmInformationCreate(): Response<ResponseBody>

    @POST("/request/video-item-wfm-information-create")
    suspend fun videoItemWfmInformationCreate(): Response<ResponseBody>


}
