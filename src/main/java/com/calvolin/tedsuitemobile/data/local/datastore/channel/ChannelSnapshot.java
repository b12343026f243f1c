package com.calvolin.tedsuitemobile.data.local.datastore.channel;

public final class ChannelSnapshot extends
        com.google.protobuf.GeneratedMessageLite<
                ChannelSnapshot, ChannelSnapshot.Builder> implements
        ChannelSnapshotOrBuilder {
  private ChannelSnapshot() {
    channels_ = emptyProtobufList();
    etag_ = "";
  }
  public static final int CHANNELS_FIELD_NUMBER = 1;
  private com.google.protobuf.Internal.ProtobufList<ChannelRecord> channels_;
  @java.lang.Override
  public java.util.List<ChannelRecord> getChannelsList() {
    return channels_;
  }
  public java.util.List<? extends ChannelRecordOrBuilder>
      getChannelsOrBuilderList() {
    return channels_;
  }
  @java.lang.Override
  public int getChannelsCount() {
    return channels_.size();
  }
  @java.lang.Override
  public ChannelRecord getChannels(int index) {
    return channels_.get(index);
  }
  public ChannelRecordOrBuilder getChannelsOrBuilder(
      int index) {
    return channels_.get(index);
  }
  private void ensureChannelsIsMutable() {
    com.google.protobuf.Internal.ProtobufList<ChannelRecord> tmp = channels_;
    if (!tmp.isModifiable()) {
      channels_ =
          com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
    }
  }
  private void setChannels(
      int index, ChannelRecord value) {
    value.getClass();
    ensureChannelsIsMutable();
    channels_.set(index, value);
  }
  private void addChannels(ChannelRecord value) {
    value.getClass();
    ensureChannelsIsMutable();
    channels_.add(value);
  }
  private void addChannels(
      int index, ChannelRecord value) {
    value.getClass();
    ensureChannelsIsMutable();
    channels_.add(index, value);
  }
  private void addAllChannels(
      java.lang.Iterable<? extends ChannelRecord> values) {
    ensureChannelsIsMutable();
    com.google.protobuf.AbstractMessageLite.addAll(
        values, channels_);
  }
  private void clearChannels() {
    channels_ = emptyProtobufList();
  }
  private void removeChannels(int index) {
    ensureChannelsIsMutable();
    channels_.remove(index);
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

  public static ChannelSnapshot parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static ChannelSnapshot parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelSnapshot parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static ChannelSnapshot parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelSnapshot parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
  }
  public static ChannelSnapshot parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static ChannelSnapshot parseFrom(java.io.InputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static ChannelSnapshot parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChannelSnapshot parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static ChannelSnapshot parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static ChannelSnapshot parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
  }
  public static ChannelSnapshot parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(ChannelSnapshot prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
                  ChannelSnapshot, Builder> implements
          ChannelSnapshotOrBuilder {
    // Construct using ChannelSnapshot.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @java.lang.Override
    public java.util.List<ChannelRecord> getChannelsList() {
      return java.util.Collections.unmodifiableList(
          instance.getChannelsList());
    }
    @java.lang.Override
    public int getChannelsCount() {
      return instance.getChannelsCount();
    }@java.lang.Override
    public ChannelRecord getChannels(int index) {
      return instance.getChannels(index);
    }
    public Builder setChannels(
        int index, ChannelRecord value) {
      copyOnWrite();
      instance.setChannels(index, value);
      return this;
    }
    public Builder setChannels(
        int index, ChannelRecord.Builder builderForValue) {
      copyOnWrite();
      instance.setChannels(index,
          builderForValue.build());
      return this;
    }
    public Builder addChannels(ChannelRecord value) {
      copyOnWrite();
      instance.addChannels(value);
      return this;
    }
    public Builder addChannels(
        int index, ChannelRecord value) {
      copyOnWrite();
      instance.addChannels(index, value);
      return this;
    }
    public Builder addChannels(
        ChannelRecord.Builder builderForValue) {
      copyOnWrite();
      instance.addChannels(builderForValue.build());
      return this;
    }
    public Builder addChannels(
        int index, ChannelRecord.Builder builderForValue) {
      copyOnWrite();
      instance.addChannels(index,
          builderForValue.build());
      return this;
    }
    public Builder addAllChannels(
        java.lang.Iterable<? extends ChannelRecord> values) {
      copyOnWrite();
      instance.addAllChannels(values);
      return this;
    }
    public Builder clearChannels() {
      copyOnWrite();
      instance.clearChannels();
      return this;
    }
    public Builder removeChannels(int index) {
      copyOnWrite();
      instance.removeChannels(index);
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
  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new ChannelSnapshot();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          java.lang.Object[] objects = new java.lang.Object[] {
            "channels_",
            ChannelRecord.class,
            "fetchedAtEpochMs_",
            "etag_",
          };
          java.lang.String info =
              "\u0000\u0003\u0000\u0000\u0001\u000b\u0003\u0000\u0001\u0000\u0001\u001b\n\u0002" +
              "\u000b\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<ChannelSnapshot> parser = PARSER;
        if (parser == null) {
          synchronized (ChannelSnapshot.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<ChannelSnapshot>(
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


  private static final ChannelSnapshot DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ChannelSnapshot();
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      ChannelSnapshot.class, DEFAULT_INSTANCE);
  }

  public static ChannelSnapshot getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<ChannelSnapshot> PARSER;

  public static com.google.protobuf.Parser<ChannelSnapshot> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
