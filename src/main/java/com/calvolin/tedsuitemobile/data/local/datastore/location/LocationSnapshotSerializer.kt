/*
 * Converts LocationSnapshot protobuf messages to and from the DataStore file streams. When no file
 * exists yet, the default instance is used.
 */
package com.calvolin.tedsuitemobile.data.local.datastore.location

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object LocationSnapshotSerializer : Serializer<LocationSnapshot> {
    override val defaultValue: LocationSnapshot = LocationSnapshot.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): LocationSnapshot {
        return try {
            LocationSnapshot.parseFrom(input)
        } catch (e: InvalidProtocolBufferException) {
            // Rethrowing as CorruptionException lets the DataStore's corruption handler replace
            // the file with the default snapshot, so the read does not fail.
            throw CorruptionException("Cannot read LocationSnapshot.", e)
        }
    }

    override suspend fun writeTo(t: LocationSnapshot, output: OutputStream) {
        t.writeTo(output)
    }
}
