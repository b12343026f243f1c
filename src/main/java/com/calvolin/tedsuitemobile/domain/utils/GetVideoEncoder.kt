/*
 * Maps configuration strings to MediaRecorder constants, matching case-insensitively through
 * uppercase() and throwing IllegalArgumentException for any unlisted name. It also converts
 * megabytes to bytes.
 */
package com.calvolin.tedsuitemobile.domain.utils

import android.media.MediaRecorder

fun getVideoEncoder(encoder: String): Int {
    return when (encoder.uppercase()) {
        "H264" -> MediaRecorder.VideoEncoder.H264
        "HEVC" -> MediaRecorder.VideoEncoder.HEVC
        "MPEG_4_SP" -> MediaRecorder.VideoEncoder.MPEG_4_SP
        else -> throw IllegalArgumentException("Unknown video encoder: $encoder")
    }
}

fun getAudioEncoder(encoder: String) : Int {
    return when (encoder.uppercase()) {
        "AAC" -> MediaRecorder.AudioEncoder.AAC
        "AMR_NB" -> MediaRecorder.AudioEncoder.AMR_NB
        "AMR_WB" -> MediaRecorder.AudioEncoder.AMR_WB
        else -> throw IllegalArgumentException("Unknown audio encoder: $encoder")
    }
}

/**
 * Both a file extension and a constant name are accepted, so ".mp4" and "mpeg_4" both give MPEG_4,
 * and ".3gp" or "three_gpp" give THREE_GPP.
 */
fun getOutputFormat(format : String) : Int {
    return when (format.uppercase()) {
        ".MP4"  -> MediaRecorder.OutputFormat.MPEG_4
        "MPEG_4" -> MediaRecorder.OutputFormat.MPEG_4
        "THREE_GPP" -> MediaRecorder.OutputFormat.THREE_GPP
        ".3GP" -> MediaRecorder.OutputFormat.THREE_GPP
        else -> throw IllegalArgumentException("Unknown output format: $format")
    }
}

/**
 * Uses 1024 × 1024 bytes per megabyte, so 5 becomes 5,242,880.
 */
fun megabytesToBytes(megabytes : Long) : Long {
    return megabytes * 1048576
}
