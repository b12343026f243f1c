/*
 * Wraps the wfm id in a ControlWfmRequest and returns the repository's result, raw JSON, without
 * changing it.
 */
package com.calvolin.tedsuitemobile.domain.usecases

import com.calvolin.tedsuitemobile.domain.models.ControlWfmRequest
import com.calvolin.tedsuitemobile.domain.repositories.ControlRepository

import org.json.JSONObject

class GetWfmDataUseCase(private val repository: ControlRepository) {
    suspend operator fun invoke(wfmId: Int): Result<JSONObject> {
        return repository.getControlData(ControlWfmRequest(wfmId))
    }
}
