package com.calvolin.tedsuitemobile.data.local.datastore.fastchannel;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Protobuf type {@code FastChannelSnapshot}: the cached SOS ("fast") channel, a single record
 * rather than a list, with the time it was fetched and the server's etag.
 */
public final class FastChannelSnapshot extends
    GeneratedMessageLite<FastChannelSnapshot, FastChannelSnapshot.Builder> implements
    // @@protoc_insertion_point(message_implements:FastChannelSnapshot)
    FastChannelSnapshotOrBuilder {
  private FastChannelSnapshot() {
    etag_ = "";
  }
  private int bitField0_;
  public static final int CHANNEL_FIELD_NUMBER = 1;
  private FastChannelRecord channel_;
  /**
   * <code>.FastChannelRecord channel = 1;</code>
   */
  @java.lang.Override
  public boolean hasChannel() {
    return ((bitField0_ & 0x00000001) != 0);
  }
  /**
   * <code>.FastChannelRecord channel = 1;</code>
   */
  @java.lang.Override
  public FastChannelRecord getChannel() {
    FastChannelRecord result = channel_;
    return result == null ? FastChannelRecord.getDefaultInstance() : result;
  }
  /**
   * <code>.FastChannelRecord channel = 1;</code>
   */
  private void setChannel(FastChannelRecord value) {
    value.getClass();
  channel_ = value;
    bitField0_ |= 0x00000001;
    }
  /**
   * <code>.FastChannelRecord channel = 1;</code>
   */
  @SuppressWarnings({"ReferenceEquality", "UnusedVariable"})
  private void mergeChannel(FastChannelRecord value) {
    value.getClass();
  FastChannelRecord prev_ = channel_;
    if (prev_ != null &&
          prev_ != FastChannelRecord.getDefaultInstance()) {
      prev_ =
        FastChannelRecord.newBuilder(prev_)
            .mergeFrom(value).buildPartial();
    } else {
      prev_ = value;
    }
    channel_ = prev_;
    bitField0_ |= 0x00000001;
  }
  /**
   * <code>.FastChannelRecord channel = 1;</code>
   */
  private void clearChannel() {  channel_ = null;
    bitField0_ = (bitField0_ & ~0x00000001);
  }

  public static final int FETCHED_AT_EPOCH_MS_FIELD_NUMBER = 10;
  private long fetchedAtEpochMs_;
  /**
   * <code>int64 fetched_at_epoch_ms = 10;</code>
   * @return The fetchedAtEpochMs.
   */
  @java.lang.Override
  public long getFetchedAtEpochMs() {
    return fetchedAtEpochMs_;
  }
  /**
   * <code>int64 fetched_at_epoch_ms = 10;</code>
   * @param value The fetchedAtEpochMs to set.
   */
  private void setFetchedAtEpochMs(long value) {
    
    fetchedAtEpochMs_ = value;
  }
  /**
   * <code>int64 fetched_at_epoch_ms = 10;</code>
   */
  private void clearFetchedAtEpochMs() {
    
    fetchedAtEpochMs_ = 0L;
  }

  public static final int ETAG_FIELD_NUMBER = 11;
  private java.lang.String etag_;
  /**
   * <code>string etag = 11;</code>
   * @return The etag.
   */
  @java.lang.Override
  public java.lang.String getEtag() {
    return etag_;
  }
  /**
   * <code>string etag = 11;</code>
   * @return The bytes for etag.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getEtagBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(etag_);
  }
  /**
   * <code>string etag = 11;</code>
   * @param value The etag to set.
   */
  private void setEtag(
      java.lang.String value) {
    value.getClass();
    etag_ = value;
  }
  /**
   * <code>string etag = 11;</code>
   */
  private void clearEtag() {
    etag_ = getDefaultInstance().getEtag();
  }
  /**
   * <code>string etag = 11;</code>
   * @param value The bytes for etag to set.
   */
  private void setEtagBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    etag_ = value.toStringUtf8();
    
  }

  public static FastChannelSnapshot parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FastChannelSnapshot parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FastChannelSnapshot parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FastChannelSnapshot parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FastChannelSnapshot parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static FastChannelSnapshot parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FastChannelSnapshot parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FastChannelSnapshot parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static FastChannelSnapshot parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FastChannelSnapshot parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FastChannelSnapshot parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static FastChannelSnapshot parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FastChannelSnapshot prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code FastChannelSnapshot}
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FastChannelSnapshot, Builder> implements
      // @@protoc_insertion_point(builder_implements:FastChannelSnapshot)
      FastChannelSnapshotOrBuilder {
    // Construct using com.calvolin.tedsuitemobile.data.local.datastore.fastchannel.FastChannelSnapshot.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>.FastChannelRecord channel = 1;</code>
     */
    @java.lang.Override
    public boolean hasChannel() {
      return instance.hasChannel();
    }
    /**
     * <code>.FastChannelRecord channel = 1;</code>
     */
    @java.lang.Override
    public FastChannelRecord getChannel() {
      return instance.getChannel();
    }
    /**
     * <code>.FastChannelRecord channel = 1;</code>
     */
    public Builder setChannel(FastChannelRecord value) {
      copyOnWrite();
      instance.setChannel(value);
      return this;
      }
    /**
     * <code>.FastChannelRecord channel = 1;</code>
     */
    public Builder setChannel(
        FastChannelRecord.Builder builderForValue) {
      copyOnWrite();
      instance.setChannel(builderForValue.build());
      return this;
    }
    /**
     * <code>.FastChannelRecord channel = 1;</code>
     */
    public Builder mergeChannel(FastChannelRecord value) {
      copyOnWrite();
      instance.mergeChannel(value);
      return this;
    }
    /**
     * <code>.FastChannelRecord channel = 1;</code>
     */
    public Builder clearChannel() {  copyOnWrite();
      instance.clearChannel();
      return this;
    }

    /**
     * <code>int64 fetched_at_epoch_ms = 10;</code>
     * @return The fetchedAtEpochMs.
     */
    @java.lang.Override
    public long getFetchedAtEpochMs() {
      return instance.getFetchedAtEpochMs();
    }
    /**
     * <code>int64 fetched_at_epoch_ms = 10;</code>
     * @param value The fetchedAtEpochMs to set.
     * @return This builder for chaining.
     */
    public Builder setFetchedAtEpochMs(long value) {
      copyOnWrite();
      instance.setFetchedAtEpochMs(value);
      return this;
    }
    /**
     * <code>int64 fetched_at_epoch_ms = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearFetchedAtEpochMs() {
      copyOnWrite();
      instance.clearFetchedAtEpochMs();
      return this;
    }

    /**
     * <code>string etag = 11;</code>
     * @return The etag.
     */
    @java.lang.Override
    public java.lang.String getEtag() {
      return instance.getEtag();
    }
    /**
     * <code>string etag = 11;</code>
     * @return The bytes for etag.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getEtagBytes() {
      return instance.getEtagBytes();
    }
    /**
     * <code>string etag = 11;</code>
     * @param value The etag to set.
     * @return This builder for chaining.
     */
    public Builder setEtag(
        java.lang.String value) {
      copyOnWrite();
      instance.setEtag(value);
      return this;
    }
    /**
     * <code>string etag = 11;</code>
     * @return This builder for chaining.
     */
    public Builder clearEtag() {
      copyOnWrite();
      instance.clearEtag();
      return this;
    }
    /**
     * <code>string etag = 11;</code>
     * @param value The bytes for etag to set.
     * @return This builder for chaining.
     */
    public Builder setEtagBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setEtagBytes(value);
      return this;
    }

    // @@protoc_insertion_point(builder_scope:FastChannelSnapshot)
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FastChannelSnapshot();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "bitField0_",
            "channel_",
            "fetchedAtEpochMs_",
            "etag_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0001\u0001\u000b\u0003\u0000\u0000\u0000\u0001\u1009\u0000\n" +
              "\u0002\u000b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<FastChannelSnapshot> parser = PARSER;
        if (parser == null) {
          synchronized (FastChannelSnapshot.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FastChannelSnapshot>(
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


  // @@protoc_insertion_point(class_scope:FastChannelSnapshot)
  private static final FastChannelSnapshot DEFAULT_INSTANCE;
  static {
    FastChannelSnapshot defaultInstance = new FastChannelSnapshot();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      FastChannelSnapshot.class, defaultInstance);
  }

  public static FastChannelSnapshot getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FastChannelSnapshot> PARSER;

  public static com.google.protobuf.Parser<FastChannelSnapshot> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
