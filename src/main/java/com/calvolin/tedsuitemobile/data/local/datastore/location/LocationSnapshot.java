package com.calvolin.tedsuitemobile.data.local.datastore.location;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code LocationSnapshot}
 */
public final class LocationSnapshot extends
    GeneratedMessageLite<LocationSnapshot, LocationSnapshot.Builder> implements
    // @@protoc_insertion_point(message_implements:LocationSnapshot)
    LocationSnapshotOrBuilder {
  private LocationSnapshot() {
  }
  private int bitField0_;
  public static final int LOCATION_FIELD_NUMBER = 1;
  private com.calvolin.tedsuitemobile.data.local.datastore.location.LocationRecord location_;
  /**
   * <code>.LocationRecord location = 1;</code>
   */
  @java.lang.Override
  public boolean hasLocation() {
    return ((bitField0_ & 1) != 0);
  }
  /**
   * <code>.LocationRecord location = 1;</code>
   */
  @java.lang.Override
  public com.calvolin.tedsuitemobile.data.local.datastore.location.LocationRecord getLocation() {
    com.calvolin.tedsuitemobile.data.local.datastore.location.LocationRecord result = location_;
    return result == null ? com.calvolin.tedsuitemobile.data.local.datastore.location.LocationRecord.getDefaultInstance() : result;
  }
  /**
   * <code>.LocationRecord location = 1;</code>
   */
  private void setLocation(com.calvolin.tedsuitemobile.data.local.datastore.location.LocationRecord value) {
    value.getClass();
  location_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>.LocationRecord location = 1;</code>
   */
  @SuppressWarnings({"ReferenceEquality", "UnusedVariable"})
  private void mergeLocation(com.calvolin.tedsuitemobile.data.local.datastore.location.LocationRecord value) {
    value.getClass();
  com.calvolin.tedsuitemobile.data.local.datastore.location.LocationRecord prev_ = location_;
    if (prev_ != null &&
          prev_ != com.calvolin.tedsuitemobile.data.local.datastore.location.LocationRecord.getDefaultInstance()) {
      prev_ =
        com.calvolin.tedsuitemobile.data.local.datastore.location.LocationRecord.newBuilder(prev_)
            .mergeFrom(value).buildPartial();
    } else {
      prev_ = value;
    }
    location_ = prev_;
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.LocationRecord location = 1;</code>
   */
  private void clearLocation() {  location_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int UPDATED_AT_EPOCH_MS_FIELD_NUMBER = 10;
  private long updatedAtEpochMs_;
  /**
   * <code>int64 updated_at_epoch_ms = 10;</code>
   * @return The updatedAtEpochMs.
   */
  @java.lang.Override
  public long getUpdatedAtEpochMs() {
    return updatedAtEpochMs_;
  }
  /**
   * <code>int64 updated_at_epoch_ms = 10;</code>
   * @param value The updatedAtEpochMs to set.
   */
  private void setUpdatedAtEpochMs(long value) {
    
    updatedAtEpochMs_ = value;
  }
  /**
   * <code>int64 updated_at_epoch_ms = 10;</code>
   */
  private void clearUpdatedAtEpochMs() {
    
    updatedAtEpochMs_ = 0L;
  }

  public static com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code LocationSnapshot}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot, Builder> implements
      // @@protoc_insertion_point(builder_implements:LocationSnapshot)
      com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshotOrBuilder {
    // Construct using com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.LocationRecord location = 1;</code>
     */
    @java.lang.Override
    public boolean hasLocation() {
      return instance.hasLocation();
    }
    /**
     * <code>.LocationRecord location = 1;</code>
     */
    @java.lang.Override
    public com.calvolin.tedsuitemobile.data.local.datastore.location.LocationRecord getLocation() {
      return instance.getLocation();
    }
    /**
     * <code>.LocationRecord location = 1;</code>
     */
    public Builder setLocation(com.calvolin.tedsuitemobile.data.local.datastore.location.LocationRecord value) {
      copyOnWrite();
      instance.setLocation(value);
      return this;
      }
    /**
     * <code>.LocationRecord location = 1;</code>
     */
    public Builder setLocation(
        com.calvolin.tedsuitemobile.data.local.datastore.location.LocationRecord.Builder builderForValue) {
      copyOnWrite();
      instance.setLocation(builderForValue.build());
      return this;
    }
    /**
     * <code>.LocationRecord location = 1;</code>
     */
    public Builder mergeLocation(com.calvolin.tedsuitemobile.data.local.datastore.location.LocationRecord value) {
      copyOnWrite();
      instance.mergeLocation(value);
      return this;
    }
    /**
     * <code>.LocationRecord location = 1;</code>
     */
    public Builder clearLocation() {  copyOnWrite();
      instance.clearLocation();
      return this;
    }

    /**
     * <code>int64 updated_at_epoch_ms = 10;</code>
     * @return The updatedAtEpochMs.
     */
    @java.lang.Override
    public long getUpdatedAtEpochMs() {
      return instance.getUpdatedAtEpochMs();
    }
    /**
     * <code>int64 updated_at_epoch_ms = 10;</code>
     * @param value The updatedAtEpochMs to set.
     * @return This builder for chaining.
     */
    public Builder setUpdatedAtEpochMs(long value) {
      copyOnWrite();
      instance.setUpdatedAtEpochMs(value);
      return this;
    }
    /**
     * <code>int64 updated_at_epoch_ms = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearUpdatedAtEpochMs() {
      copyOnWrite();
      instance.clearUpdatedAtEpochMs();
      return this;
    }

    // @@protoc_insertion_point(builder_scope:LocationSnapshot)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "bitField0_",
            "location_",
            "updatedAtEpochMs_",
          };
          java.lang.String info =
              "\u0000\u0002\u0000\u0001\u0001\n\u0002\u0000\u0000\u0000\u0001\u1009\u0000\n\u0002";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot> parser = PARSER;
        if (parser == null) {
          synchronized (com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
      case GET_MEMOIZED_IS_INITIALIZED: {
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    throw new UnsupportedOperationException();
  }


  // @@protoc_insertion_point(class_scope:LocationSnapshot)
  private static final com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot DEFAULT_INSTANCE;
  static {
    LocationSnapshot defaultInstance = new LocationSnapshot();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(LocationSnapshot.class, defaultInstance);
  }

  public static com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<LocationSnapshot> PARSER;

  public static com.google.protobuf.Parser<LocationSnapshot> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
