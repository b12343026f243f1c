package com.calvolin.tedsuitemobile.presentation.components.dialog

/**
 * Parcelled by name in TsmListDialogModel, so renaming a constant breaks restoring.
 */
enum class TsmListDialogType {
    SINGLE_SELECT
}
