package com.calvolin.tedsuitemobile.data.local.datastore.fastchannel;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class FastChannelRecord extends
        GeneratedMessageLite<FastChannelRecord, FastChannelRecord.Builder> implements
        FastChannelRecordOrBuilder {
  private FastChannelRecord() {
    name_ = "";
    extensionTypeName_ = "";
  }
  public static final int ID_FIELD_NUMBER = 1;
  private int id_;
  @Override
  public int getId() {
    return id_;
  }
  private void setId(int value) {

    id_ = value;
  }
  private void clearId() {

    id_ = 0;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private String name_;
  @Override
  public String getName() {
    return name_;
  }
  @Override
  public ByteString
      getNameBytes() {
    return ByteString.copyFromUtf8(name_);
  }
  private void setName(
      String value) {
    value.getClass();

    name_ = value;
  }
  private void clearName() {

    name_ = getDefaultInstance().getName();
  }
  private void setNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    name_ = value.toStringUtf8();
  }

  public static final int EXTENSION_TYPE_FIELD_NUMBER = 3;
  private int extensionType_;
  @Override
  public int getExtensionType() {
    return extensionType_;
  }
  private void setExtensionType(int value) {

    extensionType_ = value;
  }
  private void clearExtensionType() {

    extensionType_ = 0;
  }

  public static final int EXTENSION_TYPE_NAME_FIELD_NUMBER = 4;
  private String extensionTypeName_;
  @Override
  public String getExtensionTypeName() {
    return extensionTypeName_;
  }
  @Override
  public ByteString
      getExtensionTypeNameBytes() {
    return ByteString.copyFromUtf8(extensionTypeName_);
  }
  private void setExtensionTypeName(
      String value) {
    value.getClass();

    extensionTypeName_ = value;
  }
  private void clearExtensionTypeName() {

    extensionTypeName_ = getDefaultInstance().getExtensionTypeName();
  }
  private void setExtensionTypeNameBytes(
      ByteString value) {
    checkByteStringIsUtf8(value);

    extensionTypeName_ = value.toStringUtf8();
  }

  public static FastChannelRecord parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FastChannelRecord parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FastChannelRecord parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FastChannelRecord parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FastChannelRecord parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
  public static FastChannelRecord parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static FastChannelRecord parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FastChannelRecord parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FastChannelRecord parseDelimitedFrom(InputStream input)
      throws IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static FastChannelRecord parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return parseDelimitedFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static FastChannelRecord parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
  }
  public static FastChannelRecord parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(FastChannelRecord prototype) {
    return DEFAULT_INSTANCE.createBuilder(prototype);
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
        FastChannelRecord, Builder> implements
      FastChannelRecordOrBuilder {
    // Construct using com.calvolin.tedsuitemobile.data.local.datastore.fastchannel.FastChannelRecord.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    @Override
    public int getId() {
      return instance.getId();
    }
    public Builder setId(int value) {
      copyOnWrite();
      instance.setId(value);
      return this;
    }
    public Builder clearId() {
      copyOnWrite();
      instance.clearId();
      return this;
    }

    @Override
    public String getName() {
      return instance.getName();
    }
    @Override
    public ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    public Builder setName(
        String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    public Builder setNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    @Override
    public int getExtensionType() {
      return instance.getExtensionType();
    }
    public Builder setExtensionType(int value) {
      copyOnWrite();
      instance.setExtensionType(value);
      return this;
    }
    public Builder clearExtensionType() {
      copyOnWrite();
      instance.clearExtensionType();
      return this;
    }

    @Override
    public String getExtensionTypeName() {
      return instance.getExtensionTypeName();
    }
    @Override
    public ByteString
        getExtensionTypeNameBytes() {
      return instance.getExtensionTypeNameBytes();
    }
    public Builder setExtensionTypeName(
        String value) {
      copyOnWrite();
      instance.setExtensionTypeName(value);
      return this;
    }
    public Builder clearExtensionTypeName() {
      copyOnWrite();
      instance.clearExtensionTypeName();
      return this;
    }
    public Builder setExtensionTypeNameBytes(
        ByteString value) {
      copyOnWrite();
      instance.setExtensionTypeNameBytes(value);
      return this;
    }

  }
  @Override
  @SuppressWarnings({"unchecked", "fallthrough"})
  protected final Object dynamicMethod(
      MethodToInvoke method,
      Object arg0, Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new FastChannelRecord();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          Object[] objects = new Object[] {
            "id_",
            "name_",
            "extensionType_",
            "extensionTypeName_",
          };
          String info =
              "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002"
              + "\u0208\u0003\u0004\u0004\u0208";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<FastChannelRecord> parser = PARSER;
        if (parser == null) {
          synchronized (FastChannelRecord.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<FastChannelRecord>(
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


  private static final FastChannelRecord DEFAULT_INSTANCE;
  static {
    FastChannelRecord defaultInstance = new FastChannelRecord();
    // New instances are implicitly immutable so no need to make
    // immutable.
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
      FastChannelRecord.class, defaultInstance);
  }

  public static FastChannelRecord getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<FastChannelRecord> PARSER;

  public static com.google.protobuf.Parser<FastChannelRecord> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}
