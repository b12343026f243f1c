/*
 * Converts video configuration between the domain model and the database entity in both
 * directions. Each direction copies the same sixteen fields by name, with no conversion or
 * defaulting. The two functions mirror each other, so a field added to both classes must be added
 * to both functions to survive a round trip. Both are member extensions of the object and must be
 * imported or called within its scope.
 */
package com.calvolin.tedsuitemobile.domain.mappers

import com.calvolin.tedsuitemobile.data.database.entities.VideoConfigEntity
import com.calvolin.tedsuitemobile.domain.models.VideoConfig

object VideoConfigEntityMapper {
    /**
     * Handles the domain-to-entity direction. Arguments are passed by name, so their order here
     * need not match the constructor's parameter order.
     */
    fun VideoConfig.toEntity(): VideoConfigEntity {
        return VideoConfigEntity(
            maxDuration = this.maxDuration,
            maxFileSize = this.maxFileSize,
            videoBitRate = this.videoBitRate,
            videoWidth = this.videoWidth,
            videoHeight = this.videoHeight,
            videoEncoder = this.videoEncoder,
            frameRate = this.frameRate,
            audioBitRate = this.audioBitRate,
            audioEncoder = this.audioEncoder,
            audioSampleRate = this.audioSampleRate,
            outputFormat = this.outputFormat,
            bitRateCoder = this.bitRateCoder,
            exportFolder = this.exportFolder,
            soundSource = this.soundSource,
            channel = this.channel,
            onlineDuration = this.onlineDuration,
        )
    }

    /**
     * Handles the entity-to-domain direction, the exact reverse of toEntity. Values are copied
     * unchanged, and no range check is applied to durations, sizes, rates or dimensions here.
     */
    fun VideoConfigEntity.toDomainModel(): VideoConfig {
        return VideoConfig(
            maxDuration = this.maxDuration,
            maxFileSize = this.maxFileSize,
            videoBitRate = this.videoBitRate,
            videoWidth = this.videoWidth,
            videoHeight = this.videoHeight,
            videoEncoder = this.videoEncoder,
            frameRate = this.frameRate,
            audioBitRate = this.audioBitRate,
            audioEncoder = this.audioEncoder,
            audioSampleRate = this.audioSampleRate,
            outputFormat = this.outputFormat,
            bitRateCoder = this.bitRateCoder,
            exportFolder = this.exportFolder,
            soundSource = this.soundSource,
            channel = this.channel,
            onlineDuration = this.onlineDuration
        )
    }
}
