package com.calvolin.tedsuitemobile.domain.models

/**
 * Kamera çekimi için konfigürasyon.
 */
data class PhotoConfig(
    /** Çekim boyutları (px) */
    val width: Int = 1080,
    val height: Int = 1920,

    /** Tercih: HEIC dene */
    val preferHeic: Boolean = false,

    /** ImageReader/ImageCapture arabellek sayısı */
    val maxImagesInReader: Int = 2,

    /** Dosya adı prefix’i */
    val fileNamePrefix: String = "IMG",

    /** İlişkili klasör (DCIM altı). */
    val relativePath: String = "DCIM/TedSuite",

    /** EXIF’e lokasyon yazalım mı? */
    val writeLocationExif: Boolean = true,

    /** İlk odak modu */
    val focusMode: FocusMode = FocusMode.CONTINUOUS_PICTURE,

    /** Flaş modu başlangıç değeri (OFF/ON/AUTO). */
    val flashMode: FlashMode = FlashMode.AUTO,

    /** Ön kamera için yüzü aynalama (preview mirror). */
    val mirrorFrontPreview: Boolean = true
) {
    /**
     * Only two focus modes are offered, and CONTINUOUS_PICTURE is the default, so the camera
     * starts out refocusing on its own rather than once.
     */
    enum class FocusMode { AUTO, CONTINUOUS_PICTURE }
    /**
     * The default is AUTO, which leaves the flash decision to the camera until the user picks OFF
     * or ON.
     */
    enum class FlashMode { OFF, ON, AUTO }
}
