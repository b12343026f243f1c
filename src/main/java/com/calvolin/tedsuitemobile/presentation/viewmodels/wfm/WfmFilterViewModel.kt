/*
 * Drives a step-by-step filter search. getTabs, searchFirstStep and searchNextStep each launch a
 * use-case flow, and every event from all three is written to the one eventState, so observers see
 * the newest emission from any of them. Picks pass through updateSelection into two stores: a list
 * deduplicated by id and a map keyed by uniqueKey. clearSelections resets only the map.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels.wfm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.events.wfm.WfmFilterEvent
import com.calvolin.tedsuitemobile.domain.models.wfm.WfmFilterSearchItemDomain
import com.calvolin.tedsuitemobile.domain.models.wfm.WfmFilterSearchRequestDomain
import com.calvolin.tedsuitemobile.domain.usecases.wfm.FilterStepSearchUseCase
import com.calvolin.tedsuitemobile.domain.usecases.wfm.FirstStepSearchUseCase
import com.calvolin.tedsuitemobile.domain.usecases.wfm.GetWfmTabsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WfmFilterViewModel @Inject constructor(
    private val getWfmTabsUseCase: GetWfmTabsUseCase,
    private val firstStepSearchUseCase: FirstStepSearchUseCase,
    private val filterStepSearchUseCase: FilterStepSearchUseCase
) : ViewModel() {
    /**
     * Starts at Loading. Because it is internal, code in the same module can also write it
     * directly.
     */
    internal val _eventState = MutableStateFlow<WfmFilterEvent>(WfmFilterEvent.Loading)
    val eventState: StateFlow<WfmFilterEvent> = _eventState.asStateFlow()
    private val _selections = MutableStateFlow<Map<String, WfmFilterSearchItemDomain>>(emptyMap())
    val selections: StateFlow<Map<String, WfmFilterSearchItemDomain>> = _selections
    val lastSuggestions = mutableMapOf<Int, List<WfmFilterSearchItemDomain>>()
    
    // Seçili filtreleri saklar
    private val _selectedFilters = MutableStateFlow<List<WfmFilterSearchItemDomain>>(emptyList())
    val selectedFilters: StateFlow<List<WfmFilterSearchItemDomain>> = _selectedFilters.asStateFlow()
    
    // Aynı id'ye sahip öğe yoksa seçimi listeye ekler
    fun updateSelection(selection: WfmFilterSearchItemDomain) {
        // If an item with the same id is already in the list, the list is kept as is, so picking
        // id 7 twice leaves one entry. The map below instead replaces any earlier entry with the
        // same uniqueKey.
        _selectedFilters.update { currentList ->
            if (currentList.any { it.id == selection.id }) {
                currentList
            } else {
                currentList + selection
            }
        }
        // The same pick, keyed by its unique key, for the dialog's result and the next tab's search.
        _selections.update { it + (selection.uniqueKey to selection) }
    }
    
    fun getTabs(scenario: Int) {
        viewModelScope.launch {
            // Each call starts a new collection without cancelling earlier ones, so results from
            // calls still in flight can overwrite each other in eventState.
            getWfmTabsUseCase(scenario).collectLatest { event ->
                _eventState.value = event
            }
        }
    }
    
    fun searchFirstStep(uniqueKey: String) {
        viewModelScope.launch {
            firstStepSearchUseCase(uniqueKey).collectLatest { event ->
                _eventState.value = event
            }
        }
    }
    
    fun searchNextStep(uniqueKey: String, parentId: Int) {
        viewModelScope.launch {
            val request = WfmFilterSearchRequestDomain(uniqueKey = uniqueKey, parentId = parentId)
            filterStepSearchUseCase(request).collectLatest { event ->
                _eventState.value = event
            }
        }
    }
    
    fun clearSelections() {
        // The id list in _selectedFilters is not cleared, so selectedFilters still lists earlier
        // picks after this call.
        _selections.value = emptyMap()
    }
}
