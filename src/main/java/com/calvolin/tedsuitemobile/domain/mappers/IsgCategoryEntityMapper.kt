/*
 * Converts ISG categories between the database entity and the domain model in both directions,
 * copying only id and name. The functions are extensions declared inside an object, so callers
 * must import them or call them within the object's scope.
 */
package com.calvolin.tedsuitemobile.domain.mappers

import com.calvolin.tedsuitemobile.data.database.entities.IsgCategoryEntity
import com.calvolin.tedsuitemobile.domain.models.IsgCategory

object IsgCategoryEntityMapper {
    fun IsgCategoryEntity.toDomainModel(): IsgCategory {
        return IsgCategory(
            id = this.id,
            name = this.name
        )
    }

    /**
     * Preserves order and size, and an empty list yields an empty list.
     */
    fun List<IsgCategoryEntity>.toDomainModelList(): List<IsgCategory> {
        return this.map { it.toDomainModel() }
    }

    fun IsgCategory.toEntity(): IsgCategoryEntity {
        return IsgCategoryEntity(
            id = this.id,
            name = this.name
        )
    }

    fun List<IsgCategory>.toEntityList(): List<IsgCategoryEntity> {
        return this.map { it.toEntity() }
    }
}
