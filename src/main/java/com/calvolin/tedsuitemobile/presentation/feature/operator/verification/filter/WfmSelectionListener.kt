/*
 * Stores the picked WFM entries on the filter fragment and redraws its firm row to match.
 * Positions go through keys into selectedWfmIds, which is cleared first so the list reflects only
 * this selection. A non-empty pick hides tvFirm and rebuilds chipGroupFirm with one chip per name,
 * while an empty pick hides the chip strip and brings tvFirm back.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import com.google.android.material.chip.Chip
import com.calvolin.tedsuitemobile.R

/**
 * Verification control filter - WFM selection listener
 */
internal class WfmSelectionListener(
    private val fragment: ControlFilterFragment,
    private val keys: List<Int>,
    private val names: List<String>
) : (List<Int>) -> Unit {
    override fun invoke(selected: List<Int>) {
        fragment.selectedWfmIds.clear()
        for (i in selected) {
            // Example: keys [12, 15] and selected [1] leave selectedWfmIds as [15] and produce one
            // chip labelled names[1].
            fragment.selectedWfmIds.add(keys[i])
        }
        if (selected.isNotEmpty()) {
            fragment.binding.tvFirm.visibility = View.GONE
            fragment.binding.chipScrollViewFirm.visibility = View.VISIBLE
            fragment.binding.chipGroupFirm.removeAllViews()
            for (idx in selected) {
                val chip = Chip(fragment.requireContext())
                chip.text = names[idx]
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
                fragment.binding.chipGroupFirm.addView(chip)
            }
        } else {
            fragment.binding.chipScrollViewFirm.visibility = View.GONE
            fragment.binding.tvFirm.visibility = View.VISIBLE
        }
    }

}
