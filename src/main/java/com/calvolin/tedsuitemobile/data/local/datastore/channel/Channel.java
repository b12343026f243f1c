/*
 * Non-instantiable holder whose registerAllExtensions leaves the given registry unchanged, adding
 * no extensions.
 */
package com.calvolin.tedsuitemobile.data.local.datastore.channel;

import com.google.protobuf.ExtensionRegistryLite;

public final class Channel {
    private Channel() {}

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

}
