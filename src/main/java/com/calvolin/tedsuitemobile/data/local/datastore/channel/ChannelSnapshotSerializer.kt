/*
 * Turns ChannelSnapshot into the protobuf bytes DataStore keeps on disk and back, and reports
 * parse failures as CorruptionException so the store's corruption handler can recover.
 */
package com.calvolin.tedsuitemobile.data.local.datastore.channel

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object ChannelSnapshotSerializer : Serializer<ChannelSnapshot> {
    /**
     * Returned by DataStore while no file exists yet.
     */
    override val defaultValue: ChannelSnapshot = ChannelSnapshot.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): ChannelSnapshot {
        return try {
            ChannelSnapshot.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            // Only protobuf parse errors are converted; other I/O exceptions reach the caller
            // unchanged.
            throw CorruptionException("Cannot read ChannelSnapshot.", e)
        }
    }

    override suspend fun writeTo(t: ChannelSnapshot, output: OutputStream) {
        t.writeTo(output)
    }
}
