/*
 * Maps ISG category DTOs to domain IsgCategory values, either one at a time or as a list that
 * keeps its order.
 */
package com.calvolin.tedsuitemobile.data.mappers

import com.calvolin.tedsuitemobile.data.dto.IsgCategoryDto
import com.calvolin.tedsuitemobile.domain.models.IsgCategory

object IsgCategoryMapper {
    fun IsgCategoryDto.toDomainModel(): IsgCategory = IsgCategory(id, name)

    fun List<IsgCategoryDto>.toDomainModelList(): List<IsgCategory> = this.map { it.toDomainModel() }
}
