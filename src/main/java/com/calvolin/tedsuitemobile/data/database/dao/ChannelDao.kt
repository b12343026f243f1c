/*
 * Room access to the cached channel table: one Flow observes every row, and bulk insert and delete
 * queries let the cache be refilled or pruned.
 */
package com.calvolin.tedsuitemobile.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calvolin.tedsuitemobile.data.database.entities.ChannelEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ChannelDao {
    /**
     * Room re-emits this Flow whenever the table changes.
     */
    @Query("SELECT * FROM fetched_channels")
    fun getAllChannelsFlow(): Flow<List<ChannelEntity>>

    /**
     * REPLACE overwrites any row with the same id, so inserting a fetched channel again updates it
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(channels: List<ChannelEntity>)

    @Query("DELETE FROM fetched_channels")
    suspend fun deleteAllChannels()

    @Query("SELECT * FROM fetched_channels WHERE id = :id LIMIT 1")
    suspend fun getChannelById(id: Int): ChannelEntity?

    @Query("DELETE FROM fetched_channels WHERE id NOT IN(:ids)")
    suspend fun deleteChannelsNotIn(ids: List<Int>)

}
