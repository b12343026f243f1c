/*
 * Exposes the category list and the last refresh error as StateFlows. From construction it
 * collects the use case's category stream into categories, with collectLatest dropping work on an
 * older list once a newer one arrives. refreshIsgCategories never sets categories itself, so
 * refreshed data shows only when that stream emits it.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.label

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calvolin.tedsuitemobile.domain.models.IsgCategory
import com.calvolin.tedsuitemobile.domain.usecases.GetIsgCategoriesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class IsgCategoryViewModel @Inject constructor(
    private val getIsgCategoriesUseCase: GetIsgCategoriesUseCase
) : ViewModel() {

    private val _categories = MutableStateFlow<List<IsgCategory>>(emptyList())
    val categories: StateFlow<List<IsgCategory>> = _categories

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    init {
        observeIsgCategories()
    }

    private fun observeIsgCategories() {
        viewModelScope.launch {
            getIsgCategoriesUseCase.getIsgCategories().collectLatest { list ->
                _categories.value = list
            }
        }
    }

    fun refreshIsgCategories() {
        viewModelScope.launch {
            try {
                getIsgCategoriesUseCase.fetchAndUpdateIsgCategories()
            } catch (e: Exception) {
                // A failed refresh stores its message here, and nothing resets it afterwards.
                _error.value = e.message ?: "An unknown error occurred"
            }
        }
    }
}
