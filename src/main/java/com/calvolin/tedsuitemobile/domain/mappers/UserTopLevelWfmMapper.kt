/*
 * Builds the domain wfm map from the DTO's data map, re-keying each entry with an Int.
 */
package com.calvolin.tedsuitemobile.domain.mappers

import com.calvolin.tedsuitemobile.data.dto.UserTopLevelWfmDTO
import com.calvolin.tedsuitemobile.domain.models.UserTopLevelWfm

object UserTopLevelWfmMapper {
    fun mapFromDTO(dto: UserTopLevelWfmDTO): UserTopLevelWfm {
        // Convert string keys to Int keys
        val convertedData = dto.data.mapKeys { it.key.toIntOrNull() ?: 0 }

        return UserTopLevelWfm(
            wfm = convertedData
        )
    }
}
