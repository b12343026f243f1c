/*
 * Passes each non-empty category list to the fragment's category selection setup, and skips empty
 * lists so any earlier setup stays.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import com.calvolin.tedsuitemobile.domain.models.IsgCategory

internal class CategoriesLatestObserver(
    private val fragment: ControlFilterFragment,
) {
    suspend operator fun invoke(categories: List<IsgCategory>) {
        if (categories.isNotEmpty()) {
            fragment.setupCategorySelection(categories)
        }
    }
}
