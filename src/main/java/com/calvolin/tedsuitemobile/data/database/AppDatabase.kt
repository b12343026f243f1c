/*
 * Room database that holds the ISG category table and the video config table, and gives out one
 * DAO for each.
 */
package com.calvolin.tedsuitemobile.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.calvolin.tedsuitemobile.data.database.dao.IsgCategoryDao
import com.calvolin.tedsuitemobile.data.database.dao.VideoConfigDao
import com.calvolin.tedsuitemobile.data.database.entities.IsgCategoryEntity
import com.calvolin.tedsuitemobile.data.database.entities.VideoConfigEntity

/**
 * If an entity's columns change, version must go up and the builder needs a migration or a
 * destructive fallback. Otherwise Room fails when it opens the database. exportSchema=false means
 * no schema file is written.
 */
@Database(entities = [IsgCategoryEntity::class, VideoConfigEntity::class], version = 2, exportSchema = false)

abstract class AppDatabase : RoomDatabase() {
    abstract fun isgCategoryDao(): IsgCategoryDao
    abstract fun videoConfigDao(): VideoConfigDao
}
