package com.calvolin.tedsuitemobile.data.local.datastore.location;

/**
 * getLocation never returns null. When unset it returns the default record, so check hasLocation
 * first.
 */
public interface LocationSnapshotOrBuilder extends
    // @@protoc_insertion_point(interface_extends:LocationSnapshot)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.LocationRecord location = 1;</code>
   */
  boolean hasLocation();
  /**
   * <code>.LocationRecord location = 1;</code>
   */
  com.calvolin.tedsuitemobile.data.local.datastore.location.LocationRecord getLocation();

  /**
   * <code>int64 updated_at_epoch_ms = 10;</code>
   * @return The updatedAtEpochMs.
   */
  long getUpdatedAtEpochMs();
}
