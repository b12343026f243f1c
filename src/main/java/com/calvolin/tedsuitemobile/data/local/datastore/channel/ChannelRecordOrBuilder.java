/*
 * Read-only view of a channel record's id, name, extension type and type name, implemented by both
 * ChannelRecord and its Builder.
 */
package com.calvolin.tedsuitemobile.data.local.datastore.channel;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface ChannelRecordOrBuilder extends
        MessageLiteOrBuilder {
  int getId();

  String getName();
  ByteString
      getNameBytes();

  int getExtensionType();

  String getExtensionTypeName();
  ByteString
      getExtensionTypeNameBytes();
}
