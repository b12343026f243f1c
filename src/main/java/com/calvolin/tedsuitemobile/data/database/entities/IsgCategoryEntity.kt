/*
 * Room row for isg_categories. The id is supplied by the caller, not generated.
 */
package com.calvolin.tedsuitemobile.data.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "isg_categories")
data class IsgCategoryEntity(
    @PrimaryKey val id: Int,
    val name: String
)
