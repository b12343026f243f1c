package com.calvolin.tedsuitemobile.presentation.adapters.wfm

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.calvolin.tedsuitemobile.presentation.components.dialog.wfm.FilterTabContentFragment

/**
 * One search page per WFM filter step; each page gets its index and its tab title.
 */
class FilterTabPagerAdapter(
    fragment: Fragment,
    private val tabTitles: List<String>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = tabTitles.size
    override fun createFragment(position: Int): Fragment =
        FilterTabContentFragment.newInstance(position, tabTitles[position])
}
