/*
 * Exposes ISG categories and an error message as StateFlows. From construction it collects the use
 * case's category stream into categories. refreshIsgCategories only asks the use case to fetch and
 * update, so new lists reach the UI through that stream, while a failure sets error.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels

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

    /**
     * Starts empty, so collectors see an empty list until the stream first emits.
     */
    private val _categories = MutableStateFlow<List<IsgCategory>>(emptyList())
    val categories: StateFlow<List<IsgCategory>> = _categories

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error

    init {
        observeIsgCategories()
    }

    private fun observeIsgCategories() {
        viewModelScope.launch {
            getIsgCategoriesUseCase.getIsgCategories()
                .collectLatest { categoriesList ->
                    _categories.value = categoriesList
                }
        }
    }

    fun refreshIsgCategories() {
        viewModelScope.launch {
            try {
                getIsgCategoriesUseCase.fetchAndUpdateIsgCategories()
            } catch (e: Exception) {
                // Nothing here resets error to null, so the last message stays after a later
                // successful refresh.
                _error.value = e.message ?: "An unknown error occurred"
            }
        }
    }

}
