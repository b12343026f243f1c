package com.calvolin.tedsuitemobile.data.local.datastore.fastchannel;

/**
 * Read-only accessors shared by FastChannelSnapshot and its Builder. getChannel never returns
 * null: when unset it returns the default record, so check hasChannel first. Unset scalars read
 * back as 0 or an empty string.
 */
public interface FastChannelSnapshotOrBuilder extends
    // @@protoc_insertion_point(interface_extends:FastChannelSnapshot)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.FastChannelRecord channel = 1;</code>
   * @return Whether the channel field is set.
   */
  boolean hasChannel();
  /**
   * <code>.FastChannelRecord channel = 1;</code>
   * @return The channel.
   */
  FastChannelRecord getChannel();

  /**
   * <code>int64 fetched_at_epoch_ms = 10;</code>
   * @return The fetchedAtEpochMs.
   */
  long getFetchedAtEpochMs();

  /**
   * <code>string etag = 11;</code>
   * @return The etag.
   */
  java.lang.String getEtag();
  /**
   * <code>string etag = 11;</code>
   * @return The bytes for etag.
   */
  com.google.protobuf.ByteString
      getEtagBytes();
}
