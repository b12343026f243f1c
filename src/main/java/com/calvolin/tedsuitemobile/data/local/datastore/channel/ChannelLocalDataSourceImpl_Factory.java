/*
 * Builds ChannelLocalDataSourceImpl for Dagger by taking a DataStore of ChannelSnapshot from the
 * injected provider and passing it to the constructor.
 */
package com.calvolin.tedsuitemobile.data.local.datastore.channel;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelLocalDataSourceImpl_Factory implements Factory<ChannelLocalDataSourceImpl> {
  private final Provider<DataStore<ChannelSnapshot>> dataStoreProvider;

  public ChannelLocalDataSourceImpl_Factory(Provider<DataStore<ChannelSnapshot>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ChannelLocalDataSourceImpl get() {
    // The provider is queried on every call, and newInstance constructs a fresh data source each
    // time.
    return newInstance(dataStoreProvider.get());
  }

  public static ChannelLocalDataSourceImpl_Factory create(
      Provider<DataStore<ChannelSnapshot>> dataStoreProvider) {
    return new ChannelLocalDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Lets callers that already hold a store skip the provider.
   */
  public static ChannelLocalDataSourceImpl newInstance(DataStore<ChannelSnapshot> dataStore) {
    return new ChannelLocalDataSourceImpl(dataStore);
  }
}
