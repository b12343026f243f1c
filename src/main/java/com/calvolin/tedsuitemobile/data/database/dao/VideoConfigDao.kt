/*
 * Room access to the stored video recording config, which is written by insert and read back by
 * getVideoConfig.
 */
package com.calvolin.tedsuitemobile.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calvolin.tedsuitemobile.data.database.entities.VideoConfigEntity

@Dao
interface VideoConfigDao {
    /**
     * The entity's id defaults to 1, and REPLACE then overwrites that one row instead of adding
     * another.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(config: VideoConfigEntity)

    /**
     * Returns the row with the highest id, or null when nothing has been saved.
     */
    @Query("SELECT * FROM video_config ORDER BY id DESC LIMIT 1")
    suspend fun getVideoConfig(): VideoConfigEntity?
}
