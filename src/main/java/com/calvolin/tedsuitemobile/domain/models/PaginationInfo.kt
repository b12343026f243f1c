/*
 * Immutable page metadata: the total item count, the number of pages, and the current page.
 */
package com.calvolin.tedsuitemobile.domain.models

data class PaginationInfo(
    val totalCount: Int,
    val pageCount: Int,
    val currentPage: Int
)
