/*
 * Splits ISG category handling into a remote fetch, a local save and a local Flow read, which run
 * independently of each other.
 */
package com.calvolin.tedsuitemobile.domain.repositories

import com.calvolin.tedsuitemobile.domain.models.IsgCategory
import kotlinx.coroutines.flow.Flow

interface IsgCategoryRepository {
    suspend fun fetchIsgCategoriesFromRemote(): List<IsgCategory> // remoteten
    suspend fun saveIsgCategoriesToLocal(categories: List<IsgCategory>) // localkaydet
    fun getIsgCategoriesFromLocal(): Flow<List<IsgCategory>> // localden getir
}
