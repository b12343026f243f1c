/*
 * Shows a dialog where the user picks filters step by step across tabs, then hands the picks back
 * to the parent screen. When the view is created, the dialog asks the view model for tabs. Once a
 * TabsFetched event arrives, it builds the pager and a horizontal tab bar from the tab names. A
 * second collector shows the current selections as a chain of keys and refreshes which tab is
 * highlighted and reachable. Page swipes and tab taps feed the same refresh. Confirm packs the
 * selections into a fragment result before dismissing.
 */
package com.calvolin.tedsuitemobile.presentation.components.dialog.wfm

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.calvolin.tedsuitemobile.R
import com.calvolin.tedsuitemobile.databinding.FragmentWfmFilterDialogBinding
import com.calvolin.tedsuitemobile.domain.events.wfm.WfmFilterEvent
import com.calvolin.tedsuitemobile.domain.models.component.tab.TabItemModel
import com.calvolin.tedsuitemobile.presentation.adapters.component.tab.CustomTabBarAdapter
import com.calvolin.tedsuitemobile.presentation.adapters.wfm.FilterTabPagerAdapter
import com.calvolin.tedsuitemobile.presentation.viewmodels.wfm.WfmFilterViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WfmFilterDialogFragment : Hilt_WfmFilterDialogFragment() {
    private var _binding: FragmentWfmFilterDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    val binding get() = _binding!!
    private lateinit var tabAdapter: FilterTabPagerAdapter
    private val tabItems = mutableListOf<TabItemModel<String>>()
    private val viewModel: WfmFilterViewModel by viewModels()
    private lateinit var tabBarAdapter: CustomTabBarAdapter<String>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWfmFilterDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getTabs(4)
        lifecycleScope.launch {

            // collectLatest cancels a handler still running when a newer event comes in; only
            // TabsFetched is acted on, and every other event falls into the empty branch.
            viewModel.eventState.collectLatest { event ->

                when (event) {
                    is WfmFilterEvent.TabsFetched -> {
                        val tabs=event.tabs
                        setupTabs(tabs.map { it.name })
                    }
                    else->{

                    }

                }
            }
        }
        lifecycleScope.launch {

            // Each emission rewrites the summary, so keys A and B show as "A → B". It then
            // re-applies the current page so the enabled flags follow the new selection count.
            viewModel.selectedFilters.collectLatest { filters ->
                binding.tvSelections.text = if (filters.isEmpty()) {
                    "Henüz seçim yapılmadı"
                } else {
                    filters.map { it.uniqueKey }.joinToString(" → ")
                }

                Log.d("ViewModelSelectedFiltersCollectLatest", "Filters: ${filters}")
                val currentPosition = binding.viewPager.currentItem
                updateTabSelection(currentPosition)
            }
        }

            // Keeps the tab bar highlight in step when the user swipes between pages.
            binding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateTabSelection(position)
                }
            })

            binding.recyclerTabs.layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            binding.btnConfirm.setOnClickListener {
                val currentFilters = viewModel.selections.value
                // Takes the id of the last value in the map's iteration order, or -1 when nothing
                // is selected.
                val lastId= currentFilters.values.lastOrNull()?.id ?: -1

                val result = Bundle().apply {
                    // The selections are copied into a HashMap so the Bundle receives a
                    // Serializable map.
                    putSerializable("selections", HashMap(currentFilters))
                    putInt("lastSelectedId", lastId)
                }
                // Listeners registered for this key on the parent fragment manager get the result;
                // Cancel dismisses without sending one.
                parentFragmentManager.setFragmentResult("WFM_FILTER_RESULT", result)
                dismiss()
            }

            binding.btnCancel.setOnClickListener {
                dismiss()
            }
        }

        private fun setupTabs(tabTitles: List<String>) {
            // Each TabsFetched event replaces both adapters. Only the first tab starts selected,
            // and enabled flags keep TabItemModel's defaults until updateTabSelection runs.
            tabAdapter = FilterTabPagerAdapter(this, tabTitles)
            binding.viewPager.adapter = tabAdapter

            // Tab Bar'ı ayarla
            val initialTabs = tabTitles.mapIndexed { index, title ->
                TabItemModel(
                    data = title,
                    selected = index == 0
                )
            }

            tabBarAdapter = CustomTabBarAdapter { position ->
                binding.viewPager.setCurrentItem(position, true)
                updateTabSelection(position)
            }
            binding.recyclerTabs.adapter = tabBarAdapter
            tabBarAdapter.submitList(initialTabs)
        }

        fun updateTabSelection(selectedIndex: Int) {
            // Tab i is enabled only when i <= the number of selected filters: with 2 selections,
            // tabs 0 to 2 are enabled and later tabs are not; with none, only the first tab is.
            if (!::tabBarAdapter.isInitialized) return // Adapter başlatılmadıysa küçük hatayı (crash) engelle
            // The current value is read directly, so the size here is the number of filters
            // selected at this moment.
            val currentFilters = viewModel.selectedFilters.value
            val updatedTabs = tabBarAdapter.currentList.mapIndexed { index, tab ->
                tab.copy(
                    selected = index == selectedIndex,
                    enabled = index <= currentFilters.size // Tıklanabilirliği tetikle
                )
            }
            // Every tab is copied with new flags and the whole list is resubmitted; the adapter's
            // own list is the source of the tab data.
            tabBarAdapter.submitList(updatedTabs)
        }

        override fun onStart() {
            super.onStart()
            dialog?.window?.apply {
                // Width is 95% of the screen, so a 1080px screen gives 1026px; the height follows
                // the content.
                setLayout(
                    (resources.displayMetrics.widthPixels * 0.95).toInt(),
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
            dialog?.window?.setGravity(Gravity.CENTER)
        }

        /**
         * The dialog window takes its look from this theme.
         */
        override fun getTheme() = R.style.TSMDialogTheme

        override fun onDestroyView() {
            super.onDestroyView()
            // Drops the binding so the destroyed view hierarchy is no longer referenced by the
            // fragment.
            _binding = null
        }

    }
