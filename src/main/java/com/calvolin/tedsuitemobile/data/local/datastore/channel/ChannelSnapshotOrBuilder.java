package com.calvolin.tedsuitemobile.data.local.datastore.channel;

/**
 * Read-only accessors shared by ChannelSnapshot and its Builder. Unset fields read back as 0, an
 * empty string or an empty channel list.
 */
public interface ChannelSnapshotOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>repeated ChannelRecord channels = 1;</code>
   */
  java.util.List<ChannelRecord> 
      getChannelsList();
  /**
   * <code>repeated ChannelRecord channels = 1;</code>
   */
  ChannelRecord getChannels(int index);
  /**
   * <code>repeated ChannelRecord channels = 1;</code>
   */
  int getChannelsCount();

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
