/*
 * Converts the control types DTO into the domain model, copying message as is and renaming data to
 * statuses.
 */
package com.calvolin.tedsuitemobile.domain.mappers

import com.calvolin.tedsuitemobile.data.dto.ControlTypesDto
import com.calvolin.tedsuitemobile.domain.models.ControlTypes

object ControlTypeMapper {
    fun mapFromDTO(dto: ControlTypesDto) = ControlTypes(
        message = dto.message,
        statuses = dto.data,
    )
}
