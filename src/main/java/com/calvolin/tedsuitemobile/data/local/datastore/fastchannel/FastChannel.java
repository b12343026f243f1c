/*
 * Uninstantiable holder whose extension-registration hook leaves any registry unchanged.
 */
package com.calvolin.tedsuitemobile.data.local.datastore.fastchannel;

import com.google.protobuf.ExtensionRegistryLite;

public final class FastChannel {
    private FastChannel() {}

    /**
     * Empty body, so calling this is harmless and adds no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

}
