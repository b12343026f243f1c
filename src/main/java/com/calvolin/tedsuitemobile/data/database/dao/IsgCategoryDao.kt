/*
 * Room access to cached ISG categories. A caller can mirror a given list by upserting it with
 * insertAll and then removing absent ids with deleteCategoriesNotIn. With an empty id list that
 * delete matches, and removes, every row.
 */
package com.calvolin.tedsuitemobile.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calvolin.tedsuitemobile.data.database.entities.IsgCategoryEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface IsgCategoryDao {
    /**
     * REPLACE overwrites any row with the same id, so repeated inserts update rather than fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(categories: List<IsgCategoryEntity>)

    /**
     * Emits again whenever the table changes, always sorted by name.
     */
    @Query("SELECT * FROM isg_categories ORDER BY name ASC")
    fun getAllCategoriesFlow(): Flow<List<IsgCategoryEntity>>
    /**
     * Returns null when no row has the id.
     */
    @Query("SELECT * FROM isg_categories WHERE id = :id LIMIT 1")
    suspend fun getCategoryById(id: Int): IsgCategoryEntity?

    @Query("DELETE FROM isg_categories WHERE id NOT IN (:ids)")
    suspend fun deleteCategoriesNotIn(ids: List<Int>)

    @Query("DELETE FROM isg_categories")
    suspend fun deleteAllCategories()
}
