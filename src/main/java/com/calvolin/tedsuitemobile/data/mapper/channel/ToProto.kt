/*
 * Converts channel data between the network DTO, the cached protobuf ChannelRecord and
 * ChannelSnapshot, and the domain Channel. A response's list becomes records, and the records are
 * wrapped with a fetch time and etag into a snapshot; a stored snapshot maps back to domain
 * channels. A DTO can also map straight to a domain Channel without going through the cache.
 */
package com.calvolin.tedsuitemobile.data.mapper.channel

import com.calvolin.tedsuitemobile.data.dto.ChannelResponse
import com.calvolin.tedsuitemobile.data.local.datastore.channel.ChannelRecord
import com.calvolin.tedsuitemobile.data.local.datastore.channel.ChannelSnapshot
import com.calvolin.tedsuitemobile.data.remote.channel.ChannelDto
import com.calvolin.tedsuitemobile.domain.channel.model.Channel

// CACHE

fun ChannelDto.toProto(): ChannelRecord =
    ChannelRecord
        .newBuilder()
        .setId(id)
        .setName(name)
        .setExtensionType(extensionType)
        .setExtensionTypeName(extensionTypeName)
        .build()

/**
 * A null data list gives an empty record list rather than failing.
 */
fun ChannelResponse.toProtoRecords(): List<ChannelRecord> =
    (data ?: emptyList()).map { it.toProto() }

/**
 * The records are added in list order, and etag defaults to an empty string.
 */
fun List<ChannelRecord>.toSnapshot(
    fetchedAtEpochMs: Long,
    etag: String = "",
): ChannelSnapshot =
    ChannelSnapshot
        .newBuilder()
        .addAllChannels(this)
        .setFetchedAtEpochMs(fetchedAtEpochMs)
        .setEtag(etag)
        .build()

fun ChannelRecord.toDomain(): Channel =
    Channel(
        id = id,
        name = name,
        extensionType = extensionType,
        extensionTypeName = extensionTypeName,
    )

/**
 * A snapshot with no channels gives an empty list.
 */
fun ChannelSnapshot.toDomainList(): List<Channel> =
    channelsList.map { it.toDomain() }

// DTO -> Domain

fun ChannelDto.toDomain(): Channel =
    Channel(
        id = this.id,
        name = this.name,
        extensionType = this.extensionType,
        extensionTypeName = this.extensionTypeName,
    )
