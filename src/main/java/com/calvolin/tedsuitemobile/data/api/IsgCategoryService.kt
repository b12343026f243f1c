/*
 * Fetches the ISG categories; the Response wrapper leaves checking the status and error body to
 * the caller.
 */
package com.calvolin.tedsuitemobile.data.api

import com.calvolin.tedsuitemobile.data.dto.IsgCategoryResponse
import retrofit2.Response
import retrofit2.http.GET

interface IsgCategoryService {
    @GET("/request/isg-categories")
    suspend fun fetchIsgCategories(): Response<IsgCategoryResponse>
}
