/*
 * Maps ISG control list DTOs to domain models, either one at a time or as a list. All ten fields
 * are copied unchanged under the same names, with no conversion.
 */
package com.calvolin.tedsuitemobile.domain.mappers

import com.calvolin.tedsuitemobile.data.dto.IsgControlListDto
import com.calvolin.tedsuitemobile.domain.models.IsgControlList

object IsgControlListMapper {
    fun mapFromDto(dto: IsgControlListDto): IsgControlList {
        return IsgControlList(
            id = dto.id,
            isgInformationId = dto.isgInformationId,
            isgCategoryId = dto.isgCategoryId,
            isgCategoryType = dto.isgCategoryType,
            userId = dto.userId,
            createdAt = dto.createdAt,
            updatedAt = dto.updatedAt,
            categoryName = dto.categoryName,
            isgCategoryTypeName = dto.isgCategoryTypeName,
            userName = dto.userName
        )
    }

    /**
     * Applies mapFromDto to each element in order, so the result has the same size as the input
     * and an empty input gives an empty list.
     */
    fun mapFromDtoList(dtoList: List<IsgControlListDto>): List<IsgControlList> {
        return dtoList.map { mapFromDto(it) }
    }
}
