/*
 * Converts a log entry DTO into the domain model by copying each of its twelve fields by name. As
 * a member extension of the object, it must be imported or called within the object's scope.
 */
package com.calvolin.tedsuitemobile.domain.mappers

import com.calvolin.tedsuitemobile.data.dto.LogEntryDTO
import com.calvolin.tedsuitemobile.domain.models.LogEntry

object LogEntryMapper {
    fun LogEntryDTO.toDomain() = LogEntry(
        createdAt = createdAt,
        updatedAt = updatedAt,
        modelType = modelType,
        type = type,
        user = user,
        action = action,
        userId = userId,
        comment = comment,
        category = category,
        parentLog = parentLog,
        categoryId = categoryId,
        categoryType = categoryType
    )
}
