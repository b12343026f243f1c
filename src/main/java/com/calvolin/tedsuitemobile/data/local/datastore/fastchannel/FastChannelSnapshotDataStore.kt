/*
 * Binds a Context to one DataStore for FastChannelSnapshot, kept in its own protobuf file and read
 * and written by FastChannelSnapshotSerializer.
 */
package com.calvolin.tedsuitemobile.data.local.datastore.fastchannel

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore

/**
 * FastChannel snapshot'ı için tipli DataStore singleton factory'si.
 */
val Context.fastChannelSnapshotDataStore: DataStore<FastChannelSnapshot> by dataStore(
    fileName = "fast_channel_snapshot.pb",
    serializer = FastChannelSnapshotSerializer,
    corruptionHandler = ReplaceFileCorruptionHandler {
        // Replaces a file the serializer cannot parse with an empty snapshot, so readers get
        // defaults instead of an error.
        FastChannelSnapshot.getDefaultInstance()
    },
)
