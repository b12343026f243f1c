/*
 * Declares the suspend-only contract for control work: type and status lookups, logs, filtering,
 * sending forms and deleting controls. Every method must be called from a coroutine, and only
 * three of them wrap their outcome in Result while the rest return values directly.
 */
package com.calvolin.tedsuitemobile.domain.repositories

import com.calvolin.tedsuitemobile.data.mappers.ControlFilterRequest
import com.calvolin.tedsuitemobile.domain.models.ControlTypes
import com.calvolin.tedsuitemobile.domain.models.ControlWfmRequest
import com.calvolin.tedsuitemobile.domain.models.IsgControlFormRequest
import com.calvolin.tedsuitemobile.domain.models.IsgControlList
import com.calvolin.tedsuitemobile.domain.models.LogEntry
import com.calvolin.tedsuitemobile.domain.models.PaginationInfo
import com.calvolin.tedsuitemobile.domain.models.UserTopLevelWfm
import com.calvolin.tedsuitemobile.domain.models.VideoModel
import com.calvolin.tedsuitemobile.domain.models.VideoTypes
import com.calvolin.tedsuitemobile.domain.models.VideoVerificationStatus
import org.json.JSONObject

interface ControlRepository {
    /**
     * Returns the control payload as an untyped org.json JSONObject inside a Result, so callers
     * read its fields themselves.
     */
    suspend fun getControlData(request: ControlWfmRequest): Result<JSONObject>
    suspend fun getVideoVerificationStatus(): VideoVerificationStatus
    suspend fun getVideoTypes(): VideoTypes
    suspend fun deleteControl(controlId: Int)
    suspend fun getControlTypes(): ControlTypes
    suspend fun fetchLogs(videoItemId: Int): List<LogEntry>
    suspend fun getAllUserTopLevelWfm(): UserTopLevelWfm
    /**
     * On success, the matching videos come paired with their pagination info.
     */
    suspend fun postControlFilter(request: ControlFilterRequest): Result<Pair<List<VideoModel>, PaginationInfo>>
    suspend fun sendControlData(request: IsgControlFormRequest): Result<Unit>
    suspend fun getControlList(videoItemId: Int): List<IsgControlList>
}
