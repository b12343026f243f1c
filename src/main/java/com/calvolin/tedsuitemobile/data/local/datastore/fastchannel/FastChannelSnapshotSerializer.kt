/*
 * Serializes FastChannelSnapshot as protobuf for DataStore; readFrom maps
 * InvalidProtocolBufferException to CorruptionException, which is the signal the store's
 * ReplaceFileCorruptionHandler responds to.
 */
package com.calvolin.tedsuitemobile.data.local.datastore.fastchannel

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object FastChannelSnapshotSerializer : Serializer<FastChannelSnapshot> {
    /**
     * Used when the backing file has not been created yet.
     */
    override val defaultValue: FastChannelSnapshot = FastChannelSnapshot.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): FastChannelSnapshot {
        return try {
            FastChannelSnapshot.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            // Other exceptions are not caught here and pass through as they are.
            throw CorruptionException("Cannot read FastChannelSnapshot.", e)
        }
    }

    override suspend fun writeTo(t: FastChannelSnapshot, output: OutputStream) {
        t.writeTo(output)
    }
}
