/*
 * One page of a tabbed filter dialog. Typing three or more characters asks the shared view model
 * for suggestions: a first-step search on tab 0, otherwise a next-step search keyed on the last
 * selected item's id. A single collector on the view model's event stream draws result events as a
 * clickable list, but only while this page is the pager's current item. Picking an entry stores it
 * in the shared selections, writes its key into the field without starting a new search, clears
 * the list and moves the pager to the next tab if there is one.
 */
package com.calvolin.tedsuitemobile.presentation.components.dialog.wfm

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calvolin.tedsuitemobile.databinding.FragmentFilterTabContentBinding
import com.calvolin.tedsuitemobile.domain.events.wfm.WfmFilterEvent
import com.calvolin.tedsuitemobile.presentation.viewmodels.wfm.WfmFilterViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class FilterTabContentFragment : Fragment() {
    private var _binding: FragmentFilterTabContentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is only
     * set between those calls.
     */
    internal val binding: FragmentFilterTabContentBinding
        get() = _binding!!
    /**
     * Scoped to the dialog that holds the pages, so every tab shares one set of selections, events
     * and cached suggestions.
     */
    internal val viewModel: WfmFilterViewModel by viewModels({ requireParentFragment() })
    /**
     * Position of this page in the pager. It is compared with the pager's current item and decides
     * between a first-step and a next-step search.
     */
    private var tabIndex: Int = 0
    private lateinit var tabLabel: String
    /**
     * Set only while the field is filled from a click, so that the text watcher skips that change.
     */
    private var isSettingSelection = false

    companion object {
        /**
         * The argument keys must match the ones onCreate reads back.
         */
        fun newInstance(index: Int, label: String) = FilterTabContentFragment().apply {
            arguments = Bundle().apply {
                putInt("index", index)
                putString("label", label)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tabIndex = requireArguments().getInt("index")
        // A missing label becomes an empty string, so the lateinit field is always set.
        tabLabel = requireArguments().getString("label").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFilterTabContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set the label in the editText
        binding.etSearchInput.setLabel(tabLabel)

        binding.etSearchInput.editText.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {
                if (isSettingSelection) return
                val query = s?.toString().orEmpty()
                // For example, "ab" clears the list and searches nothing, while "abc" starts a
                // search.
                if (query.length >= 3) {
                    if (tabIndex == 0) {
                        viewModel.searchFirstStep(query)
                    } else {
                        // Takes the last value in the shared selections map as the previous step.
                        // If nothing is selected yet, no search runs and the list is left as it
                        // is.
                        val previousId = viewModel.selections.value.values.lastOrNull()?.id
                        if (previousId != null) {
                            viewModel.searchNextStep(query, previousId)
                        }
                    }
                } else {
                    binding.listContainer.removeAllViews()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) { /* no-op */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* no-op */
            }
        })

        // Single collector to handle search results
        lifecycleScope.launch {
            // collectLatest cancels rendering of an older event as soon as a newer one arrives. The
            // event held when the page starts collecting came from an earlier tab, so it is skipped.
            viewModel.eventState.drop(1).collectLatest { event ->
                // Only search result events fill the list
                val isCurrentTab = (parentFragment as? WfmFilterDialogFragment)?.binding?.viewPager?.currentItem == tabIndex
                // Every page collects the same events, so without this check one page's results
                // would be drawn on all pages. If the parent is not the filter dialog, the
                // comparison is null against an Int, which is false, so nothing is drawn.
                if (isCurrentTab && (event is WfmFilterEvent.FirstStepResults || event is WfmFilterEvent.StepResults)) {
                    val results = when (event) {
                        is WfmFilterEvent.FirstStepResults -> event.results
                        is WfmFilterEvent.StepResults -> event.results
                        else -> emptyList()
                    }

                    // Cache suggestions for this tab
                    viewModel.lastSuggestions[tabIndex] = results

                    // The list is cleared even for an empty result, so old suggestions don't stay
                    // on screen.
                    binding.listContainer.removeAllViews()
                    if (results.isNotEmpty()) {
                        results.forEach { item ->
                            val viewItem = LayoutInflater.from(requireContext()).inflate(
                                android.R.layout.simple_list_item_1,
                                binding.listContainer,
                                false
                            ) as android.widget.TextView
                            viewItem.text = item.uniqueKey

                            viewItem.setOnClickListener {
                                Log.d("FilterTabContentFragment", "viewItem.setOnClickListener Worked")
                                viewModel.updateSelection(item)
                                Log.d("FilterTabContentFragment", "viewModel.updateSelection($item) worked")

                                // Update the EditText with selected item's unique key
                                isSettingSelection = true
                                binding.etSearchInput.text = item.uniqueKey
                                isSettingSelection = false

                                // Clear the list after selection
                                binding.listContainer.removeAllViews()

                                // Move to next tab if available
                                val parent = parentFragment as? WfmFilterDialogFragment
                                parent?.let {
                                    val nextTabIndex = it.binding.viewPager.currentItem + 1
                                    // A missing adapter counts as zero items, so the pager stays
                                    // put. On the last tab the pager also stays put, because the
                                    // next index equals the item count.
                                    if (nextTabIndex < (it.binding.viewPager.adapter?.itemCount ?: 0)) {
                                        it.binding.viewPager.setCurrentItem(nextTabIndex, true)
                                    }
                                }
                            }
                            binding.listContainer.addView(viewItem)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view tree is not held past the view's lifetime. Any later
        // access through binding throws.
        _binding = null
    }
}
