/*
 * Declares the KVKK calls: checking status, downloading the file as a raw body, and setting the
 * active status.
 */
package com.calvolin.tedsuitemobile.data.api.authentication

import com.calvolin.tedsuitemobile.data.dto.authentication.KvkkStatusResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

interface KVKKApiService {
    @GET("/kvkk/check-status")
    suspend fun checkKvkkStatus(): Response<KvkkStatusResponse>

    @GET("/kvkk/get-file")
    suspend fun downloadKvkkPdf(): Response<ResponseBody>

    /**
     * Although this call changes state, it is a GET with no body and returns the same status type
     * as checkKvkkStatus.
     */
    @GET("/kvkk/set-active-status")
    suspend fun sendKvkkLog(): Response<KvkkStatusResponse>
}
