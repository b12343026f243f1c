package com.calvolin.tedsuitemobile.domain.models.component.tab

/**
 * isSelected and hasSelection are mutable but still count in equals and hashCode.
 */
data class TabItemModel(
    val title: String,
    var isSelected: Boolean = false,
    var hasSelection: Boolean = false
)
