/*
 * Pairs a video file with an optional log file and log text, each nullable.
 */
package com.calvolin.tedsuitemobile.domain.models

import java.io.File

data class VideoItem(
    val videoFile: File,
    val logFile: File?,
    val logContent: String?
)
