package com.calvolin.tedsuitemobile.presentation.components.dialog

/**
 * Dialog buton modları:
 * - NONE:      Hiç buton yok.
 * - SINGLE:    Tek bir buton gösterilir.
 * - DOUBLE:    İki buton gösterilir.
 */
enum class TsmButtonMode { NONE, SINGLE, DOUBLE }
