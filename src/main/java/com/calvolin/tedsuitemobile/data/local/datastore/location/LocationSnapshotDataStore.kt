/*
 * Declares a per-Context DataStore that keeps the location snapshot in one protobuf file. If the
 * file cannot be read, it is replaced with the default snapshot.
 */
package com.calvolin.tedsuitemobile.data.local.datastore.location

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore

val Context.locationSnapshotDataStore: DataStore<LocationSnapshot> by dataStore(
    fileName = "location_snapshot.pb",
    serializer = LocationSnapshotSerializer,
    corruptionHandler = ReplaceFileCorruptionHandler { LocationSnapshot.getDefaultInstance() }
)
