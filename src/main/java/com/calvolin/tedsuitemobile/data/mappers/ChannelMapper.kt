/*
 * Turns channels parsed from the network into domain Channels, copying all four fields, either one
 * at a time or for a whole list.
 */
package com.calvolin.tedsuitemobile.data.mappers

import com.calvolin.tedsuitemobile.data.dto.ChannelDto
import com.calvolin.tedsuitemobile.domain.models.Channel

object ChannelMapper {
    fun ChannelDto.toDomainModel(): Channel {
        return Channel(
            id = id,
            name = name,
            extensionType = extensionType,
            extensionTypeName = extensionTypeName
        )
    }

    /**
     * Keeps the list order.
     */
    fun List<ChannelDto>.toDomainModelList(): List<Channel> = map { it.toDomainModel() }
}
