/*
 * Offers only a static extension-registration hook whose body adds nothing to the registry.
 */
package com.calvolin.tedsuitemobile.data.local.datastore.location;

public final class Location {
  private Location() {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
