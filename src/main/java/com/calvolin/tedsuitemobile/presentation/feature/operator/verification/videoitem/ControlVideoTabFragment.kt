/*
 * Hosts a tabbed video review screen, made of a ViewPager2 fed with this fragment's arguments and
 * a TabLayout whose titles come from TabLayoutMediator. On each resume it sets up the MainActivity
 * toolbar with a back action that pops the navigation back stack. When its view is destroyed it
 * clears the video cache held by ControlVideoDetailsFragment.
 */
package com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.presentation.activities.MainActivity
import com.calvolin.tedsuitemobile.presentation.adapters.ControlVideoTabAdapter
import com.calvolin.tedsuitemobile.presentation.feature.operator.verification.videoitem.tabitems.details.ControlVideoDetailsFragment

/**
 * A host fragment for video details
 */
class ControlVideoTabFragment : Fragment() {
    
    /**
     * Runs for each new view, so the adapter and mediator are rebuilt whenever the view is
     * recreated. Missing arguments become an empty Bundle, so the adapter never receives null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout
        val rootView = inflater.inflate(R.layout.fragment_control_video_tab, container, false)
        
        // Get the arguments that were passed
        val args = arguments ?: Bundle()
        
        // Find views
        val tabLayout = rootView.findViewById<TabLayout>(R.id.tabLayout)
        // The adapter gets the whole argument Bundle unfiltered, so any key a tab page needs must
        // already be in this fragment's arguments.
        val viewPager = rootView.findViewById<ViewPager2>(R.id.viewPager)
        
        // Setup ViewPager adapter - pass all the arguments
        viewPager.adapter = ControlVideoTabAdapter(this, args)
        
        // Setup TabLayout with ViewPager
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = when (position) {
                // Titles follow adapter positions. Any position beyond 3 gets an empty title, so a
                // new page needs a matching case here.
                0 -> "Video Kayıt"
                1 -> "Denetim"
                2 -> "İş Emri"
                3 -> "Geçmiş"
                else -> ""
            }
        }.attach()
        
        return rootView
    }
    
    override fun onResume() {
        super.onResume()
        // Doing this in onResume re-applies the title and back action each time this screen
        // returns to the foreground.
        setupToolbar()
    }
    
    /**
     * The cast throws ClassCastException if the host activity is not MainActivity.
     */
    private fun setupToolbar() {
        (requireActivity() as MainActivity).toolbarHelper.setupToolbar(
            title = "Video İnceleme",
            showNavigationIcon = true,
            navigationClickListener = {
                findNavController().popBackStack()
            }
        )
    }
    
    /**
     * This runs whenever the view is destroyed, including when the fragment only moves to the back
     * stack. requireContext still works here because the fragment is still attached.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Video cache'ini temizle
        ControlVideoDetailsFragment.clearVideoCache(requireContext())
    }
}
