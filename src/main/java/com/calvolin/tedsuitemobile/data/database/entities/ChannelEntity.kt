/*
 * Room row for one cached channel in fetched_channels, keyed by channel id, holding the same four
 * fields as the network and domain models.
 */
package com.calvolin.tedsuitemobile.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fetched_channels")

data class ChannelEntity(

    @PrimaryKey val id: Int,

    @ColumnInfo(name = "name") val name: String,

    @ColumnInfo(name = "extension_type") val extensionType: Int,

    @ColumnInfo(name = "extension_type_name") val extensionTypeName: String

)
