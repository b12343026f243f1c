package com.calvolin.tedsuitemobile.data.local.datastore.location;

/**
 * Both LocationRecord and its Builder implement this, so readers can take either. Scalar fields
 * have no presence check, so an unset latitude and 0.0 look the same.
 */
public interface LocationRecordOrBuilder extends
    // @@protoc_insertion_point(interface_extends:LocationRecord)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>double latitude = 1;</code>
   * @return The latitude.
   */
  double getLatitude();

  /**
   * <code>double longitude = 2;</code>
   * @return The longitude.
   */
  double getLongitude();

  /**
   * <code>float accuracy = 3;</code>
   * @return The accuracy.
   */
  float getAccuracy();

  /**
   * <code>double altitude = 4;</code>
   * @return The altitude.
   */
  double getAltitude();

  /**
   * <code>int64 timestamp = 5;</code>
   * @return The timestamp.
   */
  long getTimestamp();

  /**
   * <code>string provider = 6;</code>
   * @return The provider.
   */
  java.lang.String getProvider();
  /**
   * <code>string provider = 6;</code>
   * @return The bytes for provider.
   */
  com.google.protobuf.ByteString
      getProviderBytes();
}
