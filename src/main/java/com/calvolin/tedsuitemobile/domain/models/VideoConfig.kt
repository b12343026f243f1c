/*
 * Bundles video and audio capture settings, such as limits, encoders, bit rates, frame size and
 * export folder, into one immutable value.
 */
package com.calvolin.tedsuitemobile.domain.models

/**
 * Only onlineDuration has a default, 5.
 */
data class VideoConfig(
    val maxDuration: Int,
    val maxFileSize: Long,
    val videoBitRate: Int,
    val videoWidth: Int,
    val videoHeight: Int,
    val videoEncoder: String,
    val frameRate: Int,
    val audioBitRate: Int,
    val audioEncoder: String,
    val audioSampleRate: Int,
    val outputFormat: String,
    val bitRateCoder: Int,
    val exportFolder: String,
    val soundSource: String,
    val channel: String,
    val onlineDuration: Int = 5
)
