/*
 * Builds the domain VideoConfig from the video settings DTO by copying each field one to one,
 * renaming some on the way, for example durationMs to maxDuration and sizeBytes to maxFileSize.
 */
package com.calvolin.tedsuitemobile.data.mappers

import com.calvolin.tedsuitemobile.data.dto.VideoConfigDto
import com.calvolin.tedsuitemobile.domain.models.VideoConfig

/**
 * Callers bring this member extension into scope by importing it or by working inside
 * with(VideoConfigMapper).
 */
object VideoConfigMapper {

    /**
     * Converts a [VideoConfigDto] to a [VideoConfig] domain model.
     */
    fun VideoConfigDto.toDomainModel(): VideoConfig {
        // Values are assigned unchanged, so the DTO's units carry straight into the domain model.
        return VideoConfig(
            maxDuration = this.durationMs,
            maxFileSize = this.sizeBytes,
            videoBitRate = this.bitRateVideo,
            videoWidth = this.width,
            videoHeight = this.height,
            videoEncoder = this.encoderVideo,
            frameRate = this.frameRate,
            audioBitRate = this.bitRateAudio,
            audioEncoder = this.encoderAudio,
            audioSampleRate = this.samplingRate,
            outputFormat = this.format,
            bitRateCoder = this.bitRateCoder,
            exportFolder = this.exportFolder,
            soundSource = this.soundSource,
            channel = this.channel,
            onlineDuration = this.onlineDuration,
        )
    }

}
