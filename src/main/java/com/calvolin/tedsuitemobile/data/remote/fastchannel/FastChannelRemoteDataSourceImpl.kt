/*
 * Passes fetchFastChannel straight through to FastChannelApiService, with no caching, retries or
 * error mapping in between.
 */
package com.calvolin.tedsuitemobile.data.remote.fastchannel

import javax.inject.Inject

import retrofit2.Response

class FastChannelRemoteDataSourceImpl @Inject constructor(
    private val api: FastChannelApiService
) : FastChannelRemoteDataSource {

    override suspend fun fetchFastChannel(): Response<FastChannelResponse> {
        return api.getFastChannel()
    }
}
