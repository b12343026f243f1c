/*
 * Pairs a java.io.File with one of four categories: video, log, config or other.
 */
package com.calvolin.tedsuitemobile.domain.models

import java.io.File

data class SavedFileItem(
    val file: File,
    val fileType: FileType
) {
    enum class FileType {
        VIDEO,
        LOG,
        CONFIG,
        OTHER
    }
}
