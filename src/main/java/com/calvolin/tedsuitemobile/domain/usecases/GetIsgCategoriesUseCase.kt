/*
 * Refreshes locally stored ISG categories from the remote source and exposes the local copy as a
 * Flow from the repository.
 */
package com.calvolin.tedsuitemobile.domain.usecases

import com.calvolin.tedsuitemobile.domain.models.IsgCategory
import com.calvolin.tedsuitemobile.domain.repositories.IsgCategoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetIsgCategoriesUseCase @Inject constructor(
    private val isgCategoryRepository: IsgCategoryRepository
) {
    suspend fun fetchAndUpdateIsgCategories() {
        val categories = isgCategoryRepository.fetchIsgCategoriesFromRemote()
        // An empty remote result leaves the stored categories untouched instead of clearing them.
        if (categories.isNotEmpty()) {
            isgCategoryRepository.saveIsgCategoriesToLocal(categories)
        }
    }

    fun getIsgCategories(): Flow<List<IsgCategory>> {
        return isgCategoryRepository.getIsgCategoriesFromLocal()
    }
}
