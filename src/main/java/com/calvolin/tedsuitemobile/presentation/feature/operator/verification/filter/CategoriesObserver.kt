/*
 * Collects the fragment's category flow with collectLatest, so a new emission cancels unfinished
 * handling of the previous list.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import kotlinx.coroutines.flow.collectLatest

internal class CategoriesObserver(
    private val fragment: ControlFilterFragment,
) {
    suspend operator fun invoke() {
        fragment.isgCategoryViewModel.categories.collectLatest(CategoriesLatestObserver(fragment)::invoke)
    }
}
