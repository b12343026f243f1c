/*
 * Exposes the fast channel fetch as a raw Retrofit Response for callers.
 */
package com.calvolin.tedsuitemobile.data.remote.fastchannel

import retrofit2.Response

interface FastChannelRemoteDataSource {
    suspend fun fetchFastChannel(): Response<FastChannelResponse>
}
