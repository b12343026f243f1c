/*
 * Turns the indices picked in a category chooser into category ids kept on the fragment, and shows
 * the picks as read-only chips. Each index must be valid for both constructor lists, which are
 * read position by position.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import com.google.android.material.chip.Chip
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.models.IsgCategory

internal class CategorySelectionListener(
    private val fragment: ControlFilterFragment,
    private val categories: List<IsgCategory>,
    private val categoryNames: List<String>,
) : (List<Int>) -> Unit {
    override fun invoke(selectedIndices: List<Int>) {
        // Clearing first means the ids match only the latest pick. For example, indices [0, 2]
        // leave exactly the ids of categories 0 and 2, and an out-of-range index throws.
        fragment.selectedCategoryIds.clear()
        fragment.selectedCategoryIds.addAll(selectedIndices.map { categories[it].id })

        if (selectedIndices.isNotEmpty()) {
            fragment.binding.tvCategory.visibility = View.GONE
            fragment.binding.chipScrollView.visibility = View.VISIBLE
            // Drops the chips from an earlier pick so they do not pile up.
            fragment.binding.chipGroupCategory.removeAllViews()

            selectedIndices.forEach { index ->
                val chip = Chip(fragment.requireContext())
                chip.text = categoryNames[index]
                chip.isClickable = false
                chip.isCheckable = false
                chip.chipStrokeWidth = 0f

                // With resolveRefs true, theme references are followed until data holds the final
                // value.
                val typedValue = TypedValue()
                fragment.requireContext().theme.resolveAttribute(
                    R.attr.color_primary_transparent,
                    typedValue,
                    true,
                )
                chip.chipBackgroundColor = ColorStateList.valueOf(typedValue.data)

                fragment.binding.chipGroupCategory.addView(chip)
            }
        } else {
            // With nothing picked, the placeholder text takes the place of the chip row.
            fragment.binding.chipScrollView.visibility = View.GONE
            fragment.binding.tvCategory.visibility = View.VISIBLE
        }
    }
}
