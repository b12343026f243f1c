/*
 * Keeps a locally stored fast channel in step with the server and exposes it as a stream.
 * Observers collect fastChannelFlow, which turns each stored snapshot into a domain model or null.
 * refresh fetches from the remote source and lets FastChannelEventHandler classify the response.
 * Depending on that event, it writes or clears the cache and returns the event. The flow therefore
 * reflects whatever refresh or clear leave in local storage.
 */
package com.calvolin.tedsuitemobile.data.remote.fastchannel

import com.calvolin.tedsuitemobile.data.local.datastore.fastchannel.FastChannelLocalDataSource
import com.calvolin.tedsuitemobile.data.mapper.fastchannel.toDomainOrNull
import com.calvolin.tedsuitemobile.data.mapper.fastchannel.toSnapshot
import com.calvolin.tedsuitemobile.domain.fastchannel.event.FastChannelEvent
import com.calvolin.tedsuitemobile.domain.fastchannel.event.FastChannelEventHandler
import com.calvolin.tedsuitemobile.domain.fastchannel.model.FastChannel
import com.calvolin.tedsuitemobile.domain.fastchannel.repository.FastChannelRepository

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import retrofit2.HttpException

/**
 * Default implementation that synchronises remote data with the local DataStore cache.
 */
class FastChannelRepositoryImpl @Inject constructor(
    private val remoteDataSource: FastChannelRemoteDataSource,
    private val localDataSource: FastChannelLocalDataSource
) : FastChannelRepository {

    override fun fastChannelFlow(): Flow<FastChannel?> =
        localDataSource.snapshotFlow.map { snapshot -> snapshot.toDomainOrNull() }

    override suspend fun refresh(force: Boolean): FastChannelEvent = withContext(Dispatchers.IO) {
        return@withContext try {
            val response = remoteDataSource.fetchFastChannel()
            val event = FastChannelEventHandler(response)
            when (event) {
                is FastChannelEvent.Success -> {
                    // A Success with no body or null data returns the event without writing, so
                    // the previous snapshot stays visible.
                    val dto = response.body()?.data ?: return@withContext event
                    // The snapshot is stamped with the current wall-clock time in milliseconds.
                    localDataSource.write(dto.toSnapshot(System.currentTimeMillis()))
                    event
                }
                is FastChannelEvent.NoChannel -> {
                    // Clearing here stops observers from seeing a channel the server no longer
                    // reports.
                    localDataSource.clear()
                    event
                }
                else -> event
            }
        } catch (io: IOException) {
            // Network failures map to ConnectionError and never reach the generic handler below.
            FastChannelEvent.ConnectionError(
                message = "Unable to connect to server while fetching SOS channel."
            )
        } catch (http: HttpException) {
            FastChannelEvent.UnknownError(
                message = "Unexpected HTTP error while fetching SOS channel. Code=${http.code()}"
            )
        } catch (exception: Exception) {
            // Any other failure, including one from the cache write, becomes UnknownError, keeping
            // the exception's message when present.
            FastChannelEvent.UnknownError(
                message = exception.message ?: "Unexpected error while fetching SOS channel."
            )
        }
    }

    override suspend fun clear() {
        withContext(Dispatchers.IO) {
            localDataSource.clear()
        }
    }
}
