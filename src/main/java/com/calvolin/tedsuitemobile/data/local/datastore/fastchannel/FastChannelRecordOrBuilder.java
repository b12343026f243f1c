/*
 * Each Bytes getter gives the UTF-8 encoding of the string getter beside it, as FastChannelRecord
 * builds it with ByteString.copyFromUtf8.
 */
package com.calvolin.tedsuitemobile.data.local.datastore.fastchannel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only accessors implemented by both FastChannelRecord and its Builder.
 */
public interface FastChannelRecordOrBuilder extends
        MessageLiteOrBuilder {
  /**
   * Proto field 1; reads 0 when unset or cleared.
   */
  int getId();

  String getName();
  ByteString
      getNameBytes();

  int getExtensionType();

  String getExtensionTypeName();
  ByteString
      getExtensionTypeNameBytes();
}
