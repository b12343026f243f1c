package com.calvolin.tedsuitemobile.domain.models.component.tab

/**
 * selected and enabled are mutable but still count in equals and hashCode.
 */
data class TabItemModel<T>(
    val data: T,
    var selected: Boolean = false,
    var enabled: Boolean = false
)
