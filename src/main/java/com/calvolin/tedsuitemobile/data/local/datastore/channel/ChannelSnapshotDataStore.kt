/*
 * Binds one DataStore for ChannelSnapshot to a Context, backed by a single protobuf file and
 * ChannelSnapshotSerializer; the delegate returns the same store on each access.
 */
package com.calvolin.tedsuitemobile.data.local.datastore.channel

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.dataStore

/**
 * Channel snapshot'ı için tipli DataStore singleton factory'si.
 */
val Context.channelSnapshotDataStore: DataStore<ChannelSnapshot> by dataStore(
    fileName = "channel_snapshot.pb",
    serializer = ChannelSnapshotSerializer,
    corruptionHandler = ReplaceFileCorruptionHandler {
        // Used only when the serializer throws CorruptionException: the unreadable file is
        // overwritten with this empty snapshot.
        ChannelSnapshot.getDefaultInstance()
    },
)
