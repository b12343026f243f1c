/*
 * Applies a confirmed suitability selection to the filter fragment. The picked list positions are
 * translated through suitabilityMapping into ids stored on the fragment. The fragment's
 * suitability row then switches between a placeholder text and a scrollable group of display-only
 * chips, one per pick. Each call replaces the previous selection rather than adding to it.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import com.google.android.material.chip.Chip
import com.calvolin.tedsuitemobile.R

/**
 * Verification control filter - suitability selection listener
 */
internal class SuitabilitySelectionListener(
    private val fragment: ControlFilterFragment,
    private val suitabilityMapping: ArrayList<Int>,
    private val suitabilities: List<String>
) : (List<Int>) -> Unit {
    override fun invoke(indices: List<Int>) {
        fragment.selectedSuitabilityIds.clear()
        // Example: mapping [7, 3, 9] and indices [0, 2] store ids [7, 9]; every index must be
        // within both suitabilityMapping and suitabilities.
        fragment.selectedSuitabilityIds.addAll(indices.map { suitabilityMapping[it] })
        if (indices.isNotEmpty()) {
            fragment.binding.tvSuitability.visibility = View.GONE
            fragment.binding.chipScrollViewSuitability.visibility = View.VISIBLE
            // Clearing first keeps chips from piling up across repeated selections.
            fragment.binding.chipGroupSuitability.removeAllViews()
            for (i in indices) {
                val chip = Chip(fragment.requireContext())
                chip.text = suitabilities[i]
                chip.isClickable = false
                chip.isCheckable = false
                chip.chipStrokeWidth = 0f
                val typedValue = TypedValue()
                fragment.requireContext().theme.resolveAttribute(
                    R.attr.color_primary_transparent,
                    typedValue,
                    true
                )
                chip.chipBackgroundColor = ColorStateList.valueOf(typedValue.data)
                fragment.binding.chipGroupSuitability.addView(chip)
            }
        } else {
            fragment.binding.chipScrollViewSuitability.visibility = View.GONE
            fragment.binding.tvSuitability.visibility = View.VISIBLE
        }
    }

}
