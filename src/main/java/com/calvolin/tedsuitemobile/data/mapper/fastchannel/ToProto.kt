/*
 * Maps a single fast channel between its DTO, the cached protobuf record and snapshot, and the
 * domain FastChannel. Unlike the channel list, each snapshot holds one channel together with its
 * fetch time and etag. Reading a snapshot back yields null when no usable channel is stored.
 */
package com.calvolin.tedsuitemobile.data.mapper.fastchannel

import com.calvolin.tedsuitemobile.data.local.datastore.fastchannel.FastChannelRecord
import com.calvolin.tedsuitemobile.data.local.datastore.fastchannel.FastChannelSnapshot
import com.calvolin.tedsuitemobile.data.remote.fastchannel.FastChannelDto
import com.calvolin.tedsuitemobile.domain.fastchannel.model.FastChannel

// =======================
// CACHE
// =======================
fun FastChannelDto.toProto(): FastChannelRecord =
    FastChannelRecord
        .newBuilder()
        .setId(id)
        .setName(name)
        .setExtensionType(extensionType)
        .setExtensionTypeName(extensionTypeName)
        .build()

/**
 * The fetch time is supplied by the caller rather than read from the clock here, and etag defaults
 * to an empty string.
 */
fun FastChannelDto.toSnapshot(
    fetchedAtEpochMs: Long,
    etag: String = "",
): FastChannelSnapshot =
    FastChannelSnapshot
        .newBuilder()
        .setChannel(this.toProto())
        .setFetchedAtEpochMs(fetchedAtEpochMs)
        .setEtag(etag)
        .build()

fun FastChannelRecord.toDomain(): FastChannel =
    FastChannel(
        id = id,
        name = name,
        extensionType = extensionType,
        extensionTypeName = extensionTypeName,
    )

/**
 * This returns null when no channel is set and also when the stored channel's id is 0, so a
 * channel with id 0 reads as absent.
 */
fun FastChannelSnapshot.toDomainOrNull(): FastChannel? =
    if (hasChannel() && channel.id != 0) channel.toDomain() else null

// =======================
// DTO -> Domain
// =======================

fun FastChannelDto.toDomain(): FastChannel =
    FastChannel(
        id = this.id,
        name = this.name,
        extensionType = this.extensionType,
        extensionTypeName = this.extensionTypeName,
    )
