/*
 * Writes the chosen verification statuses back to the filter fragment. Each selected position is
 * looked up in keys, and the results replace selectedVerificationStatusIndices, so that list holds
 * key values, not positions. The status row then shows one non-interactive chip per pick, tinted
 * with the theme's color_primary_transparent attribute, or returns to its placeholder text when
 * nothing is picked.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import com.google.android.material.chip.Chip
import com.calvolin.tedsuitemobile.R

/**
 * Verification control filter - verification status selection listener
 */
internal class VerificationStatusSelectionListener(
    private val fragment: ControlFilterFragment,
    private val keys: List<Int>,
    private val names: List<String>
) : (List<Int>) -> Unit {
    override fun invoke(selected: List<Int>) {
        fragment.selectedVerificationStatusIndices.clear()
        for (i in selected) {
            // Example: keys [1, 4, 6] and selected [2, 0] store [6, 1], kept in selection order.
            fragment.selectedVerificationStatusIndices.add(keys[i])
        }
        if (selected.isNotEmpty()) {
            fragment.binding.tvVerificationStatus.visibility = View.GONE
            fragment.binding.chipScrollViewVerificationStatus.visibility = View.VISIBLE
            fragment.binding.chipGroupVerificationStatus.removeAllViews()
            for (idx in selected) {
                val chip = Chip(fragment.requireContext())
                chip.text = names[idx]
                chip.isClickable = false
                chip.isCheckable = false
                chip.chipStrokeWidth = 0f
                val typedValue = TypedValue()
                // The colour is resolved through the fragment's current theme, so the chip tint
                // follows whichever theme is active.
                fragment.requireContext().theme.resolveAttribute(
                    R.attr.color_primary_transparent,
                    typedValue,
                    true
                )
                chip.chipBackgroundColor = ColorStateList.valueOf(typedValue.data)
                fragment.binding.chipGroupVerificationStatus.addView(chip)
            }
        } else {
            fragment.binding.chipScrollViewVerificationStatus.visibility = View.GONE
            fragment.binding.tvVerificationStatus.visibility = View.VISIBLE
        }
    }

}
