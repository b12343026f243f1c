/*
 * Supplies a ViewPager2 with four tab pages, each a new fragment that receives the same Bundle as
 * its arguments.
 */
package com.calvolin.tedsuitemobile.presentation.adapters

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.details.ControlVideoDetailsFragment
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.timeline.CDTimelineFragment
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.verificate.VideoControlListFragment
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.wfm.ControlDetermineFragment

class ControlVideoTabAdapter(
    fragment: Fragment,
    private val bundle: Bundle
) : FragmentStateAdapter(fragment) {
    /**
     * Must match the branches in createFragment. Positions 0 to 3 map in order to the details,
     * control list, determine and timeline fragments.
     */
    override fun getItemCount(): Int = 4
    override fun createFragment(position: Int): Fragment {
        // Any position outside 0 to 3 throws IllegalStateException instead of returning a page.
        return when (position) {
            0 -> ControlVideoDetailsFragment().apply { arguments = bundle }
            1 -> VideoControlListFragment().apply { arguments = bundle }
            2 -> ControlDetermineFragment().apply { arguments = bundle }
            3 -> CDTimelineFragment().apply { arguments = bundle }
            else -> throw IllegalStateException("Geçersiz fragment pozisyonu: $position")
        }
    }
}
