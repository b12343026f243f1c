/*
 * Bundles control-related calls as pass-throughs to one ControlRepository, with no state kept and
 * no required call order. The operator invoke overloads differ only by parameter type: a
 * ControlFilterRequest posts a filter, an IsgControlFormRequest sends form data and an Int loads a
 * control list.
 */
package com.calvolin.tedsuitemobile.domain.usecases

import com.calvolin.tedsuitemobile.data.mappers.ControlFilterRequest
import com.calvolin.tedsuitemobile.domain.models.ControlTypes
import com.calvolin.tedsuitemobile.domain.models.IsgControlFormRequest
import com.calvolin.tedsuitemobile.domain.models.IsgControlList
import com.calvolin.tedsuitemobile.domain.models.PaginationInfo
import com.calvolin.tedsuitemobile.domain.models.UserTopLevelWfm
import com.calvolin.tedsuitemobile.domain.models.VideoModel
import com.calvolin.tedsuitemobile.domain.models.VideoTypes
import com.calvolin.tedsuitemobile.domain.models.VideoVerificationStatus
import com.calvolin.tedsuitemobile.domain.repositories.ControlRepository

class FetchControlFilterDataUseCase(private val repository: ControlRepository) {

    /**
     * The Result pairs the returned videos with their PaginationInfo.
     */
    suspend operator fun invoke(request: ControlFilterRequest): Result<Pair<List<VideoModel>, PaginationInfo>> =
        repository.postControlFilter(request)

    /**
     * Without the operator modifier, this overload is reached only by calling invoke() by name.
     */
    suspend fun invoke(): ControlTypes{
        return repository.getControlTypes()
    }

    suspend operator fun invoke(request: IsgControlFormRequest): Result<Unit> = repository.sendControlData(request)

    /**
     * The Int here is a video item id, unlike the control id taken by execute.
     */
    suspend operator fun invoke(videoItemId: Int): List<IsgControlList> {
        return repository.getControlList(videoItemId)
    }

    /**
     * Returns Unit, so it reports no outcome beyond what the repository call does.
     */
    suspend fun execute(controlId: Int) {
        repository.deleteControl(controlId)
    }

    suspend fun getVideoTypes(): VideoTypes {
        return repository.getVideoTypes()
    }

    suspend fun getVideoVerificationStatus(): VideoVerificationStatus {
        return repository.getVideoVerificationStatus()
    }

    suspend fun getUserTopLevelWfm(): UserTopLevelWfm {
        return repository.getAllUserTopLevelWfm()
    }
}
