/*
 * Maps the indices picked in a channel chooser to channel ids stored on the fragment, then shows
 * the matching names as chips that can't be clicked or checked. The channels and channelNames
 * lists are indexed with the same positions.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.filter

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.View
import com.google.android.material.chip.Chip
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.domain.channel.model.Channel

internal class ChannelSelectionListener(
    private val fragment: ControlFilterFragment,
    private val channels: List<Channel>,
    private val channelNames: List<String>,
) : (List<Int>) -> Unit {
    override fun invoke(selectedIndices: List<Int>) {
        // Replaces the stored ids instead of adding to them. For example, picking [1] after [0, 1]
        // leaves only the id of channel 1.
        fragment.selectedChannelIds.clear()
        fragment.selectedChannelIds.addAll(selectedIndices.map { channels[it].id })

        if (selectedIndices.isNotEmpty()) {
            fragment.binding.tvChannel.visibility = View.GONE
            fragment.binding.chipScrollViewChannel.visibility = View.VISIBLE
            // Without this, each new pick would add chips after those already shown.
            fragment.binding.chipGroupChannel.removeAllViews()

            selectedIndices.forEach { index ->
                val chip = Chip(fragment.requireContext())
                chip.text = channelNames[index]
                chip.isClickable = false
                chip.isCheckable = false
                chip.chipStrokeWidth = 0f

                // The attribute is resolved again for each chip, and its resolved data becomes a
                // single-colour background.
                val typedValue = TypedValue()
                fragment.requireContext().theme.resolveAttribute(
                    R.attr.color_primary_transparent,
                    typedValue,
                    true,
                )
                chip.chipBackgroundColor = ColorStateList.valueOf(typedValue.data)

                fragment.binding.chipGroupChannel.addView(chip)
            }
        } else {
            // An empty pick hides the chip row and shows the plain channel text again.
            fragment.binding.chipScrollViewChannel.visibility = View.GONE
            fragment.binding.tvChannel.visibility = View.VISIBLE
        }
    }
}
