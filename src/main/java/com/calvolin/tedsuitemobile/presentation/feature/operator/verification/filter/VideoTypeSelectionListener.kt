/*
 * Records the video types picked in a dialog on the filter fragment and mirrors them in its video
 * type row. Selected positions map through keys into selectedVideoTypeIndices, replacing whatever
 * was stored before. The row then either swaps its placeholder for freshly rebuilt chips labelled
 * from names, or, on an empty selection, hides the chip strip and shows the placeholder again.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import com.google.android.material.chip.Chip
import com.calvolin.tedsuitemobile.R

/**
 * Verification control filter - video type selection listener
 */
internal class VideoTypeSelectionListener(
    private val fragment: ControlFilterFragment,
    private val keys: List<Int>,
    private val names: List<String>
) : (List<Int>) -> Unit {
    override fun invoke(selected: List<Int>) {
        fragment.selectedVideoTypeIndices.clear()
        for (i in selected) {
            // Each position must be a valid index into both keys and names.
            fragment.selectedVideoTypeIndices.add(keys[i])
        }
        if (selected.isNotEmpty()) {
            fragment.binding.tvVideoType.visibility = View.GONE
            fragment.binding.chipScrollViewVideoType.visibility = View.VISIBLE
            fragment.binding.chipGroupVideoType.removeAllViews()
            for (idx in selected) {
                val chip = Chip(fragment.requireContext())
                chip.text = names[idx]
                // Chips are display-only: they cannot be clicked or toggled and have no outline.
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
                fragment.binding.chipGroupVideoType.addView(chip)
            }
        } else {
            fragment.binding.chipScrollViewVideoType.visibility = View.GONE
            fragment.binding.tvVideoType.visibility = View.VISIBLE
        }
    }

}
