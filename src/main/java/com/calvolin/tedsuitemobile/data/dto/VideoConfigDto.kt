/*
 * Carries one video's recording and export settings as Gson reads them from JSON, one property per
 * key named in its annotation.
 */
package com.calvolin.tedsuitemobile.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Not every parameter has a default, so Gson usually builds this without running the constructor;
 * the default of 5 is then skipped and a missing onlineDuration key reads as 0.
 */
data class VideoConfigDto(
    @SerializedName("durationMs") val durationMs: Int,
    @SerializedName("sizeBytes") val sizeBytes: Long,
    @SerializedName("bitRateVideo") val bitRateVideo: Int,
    @SerializedName("encoderAudio") val encoderAudio: String,
    @SerializedName("width") val width: Int,
    @SerializedName("height") val height: Int,
    @SerializedName("encoderVideo") val encoderVideo: String,
    @SerializedName("frameRate") val frameRate: Int,
    @SerializedName("bitRateCoder") val bitRateCoder: Int,
    @SerializedName("exportFolder") val exportFolder: String,
    @SerializedName("bitRateAudio") val bitRateAudio: Int,
    @SerializedName("samplingRate") val samplingRate: Int,
    @SerializedName("soundSource") val soundSource: String,
    @SerializedName("channel") val channel: String,
    @SerializedName("format") val format: String,
    @SerializedName("onlineDuration") val onlineDuration: Int = 5
)
