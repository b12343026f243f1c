/*
 * Converts between cached Room rows and domain Channels in both directions, so data read from the
 * database and data about to be stored share one model.
 */
package com.calvolin.tedsuitemobile.domain.mappers

import com.calvolin.tedsuitemobile.data.database.entities.ChannelEntity
import com.calvolin.tedsuitemobile.domain.models.Channel

object ChannelEntityMapper {
    fun ChannelEntity.toDomainModel(): Channel {
        return Channel(
            id = id,
            name = name,
            extensionType = extensionType,
            extensionTypeName = extensionTypeName
        )
    }

    fun List<ChannelEntity>.toDomainModelList(): List<Channel> = map { it.toDomainModel() }

    /**
     * Each field is copied across unchanged, so converting a Channel to an entity and back gives
     * an equal Channel.
     */
    fun Channel.toEntity(): ChannelEntity {
        return ChannelEntity(
            id = id,
            name = name,
            extensionType = extensionType,
            extensionTypeName = extensionTypeName
        )
    }

    fun List<Channel>.toEntityList(): List<ChannelEntity> = map { it.toEntity() }
}
