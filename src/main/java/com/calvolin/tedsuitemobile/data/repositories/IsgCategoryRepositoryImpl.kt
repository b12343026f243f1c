package com.calvolin.tedsuitemobile.data.repositories

import com.calvolin.tedsuitemobile.data.api.IsgCategoryService
import com.calvolin.tedsuitemobile.data.database.dao.IsgCategoryDao
import com.calvolin.tedsuitemobile.data.mappers.IsgCategoryMapper
import com.calvolin.tedsuitemobile.domain.mappers.IsgCategoryEntityMapper
import com.calvolin.tedsuitemobile.domain.models.IsgCategory
import com.calvolin.tedsuitemobile.domain.repositories.IsgCategoryRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class IsgCategoryRepositoryImpl @Inject constructor(
    private val isgCategoryService: IsgCategoryService,
    private val isgCategoryDao: IsgCategoryDao
) : IsgCategoryRepository {

    /**
     * Every failure path returns one snapshot of local categories, taken with firstOrNull, or an
     * empty list when that flow emits nothing.
     */
    override suspend fun fetchIsgCategoriesFromRemote(): List<IsgCategory> {
        try {
            val response = isgCategoryService.fetchIsgCategories()
            if (response.isSuccessful) {
                val responseBody = response.body()
                // A null body also fails this check, so only a body whose message is exactly "OK"
                // counts as success; anything else falls back to local data.
                if (responseBody?.message == "OK") {
                    // A successful "OK" response with null data returns an empty list and does not
                    // fall back to local data.
                    return responseBody.data?.let { with(IsgCategoryMapper) { it.toDomainModelList() } } ?: emptyList()
                } else {
                    // Treat non-"OK" messages as non-success, fallback to local
                    return getIsgCategoriesFromLocal().firstOrNull() ?: emptyList()
                }
            } else {
                // API error, fallback to local
                return getIsgCategoriesFromLocal().firstOrNull() ?: emptyList()
            }
        } catch (e: Exception) {
            // Any failure while fetching falls back to local data
            return getIsgCategoriesFromLocal().firstOrNull() ?: emptyList()
        }
    }

    override fun getIsgCategoriesFromLocal(): Flow<List<IsgCategory>> {
        // The mapping runs again on every emission from the DAO flow.
        return isgCategoryDao.getAllCategoriesFlow().map { entities ->
            with(IsgCategoryEntityMapper) { entities.toDomainModelList() }
        }
    }

    /**
     * Stale rows are deleted before the insert, so an empty list clears local storage.
     */
    override suspend fun saveIsgCategoriesToLocal(categories: List<IsgCategory>) {
        val entities = with(IsgCategoryEntityMapper) { categories.toEntityList() }
        
        // Get IDs of categories that should remain in local storage
        val remainingCategoryIds = entities.map { it.id }
        
        // Delete categories that are no longer in the fetched list
        if (remainingCategoryIds.isEmpty()) {
            // If fetched list is empty, delete all local categories.
            isgCategoryDao.deleteAllCategories()
        } else {
            // Otherwise, delete only those not in the new list.
            isgCategoryDao.deleteCategoriesNotIn(remainingCategoryIds)
        }
        
        // Insert the new list
        isgCategoryDao.insertAll(entities)
    }
}
