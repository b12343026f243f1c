/*
 * Room row that stores the video recording and encoding settings in the video_config table, one
 * column for each constructor field.
 */
package com.calvolin.tedsuitemobile.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Because id defaults to 1, saving with the default always targets the same row. onlineDuration is
 * 5 when the caller does not set it.
 */
@Entity(tableName = "video_config")
data class VideoConfigEntity(
    @PrimaryKey val id: Int = 1,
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
