/*
 * Supplies Dagger with LocationLocalDataSourceImpl objects backed by a LocationSnapshot DataStore:
 * the constructor or create() stores a DataStore provider, and each get() builds a fresh instance
 * from it.
 */
package com.calvolin.tedsuitemobile.data.local.datastore.location;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationLocalDataSourceImpl_Factory implements Factory<LocationLocalDataSourceImpl> {
  private final Provider<DataStore<LocationSnapshot>> dataStoreProvider;

  public LocationLocalDataSourceImpl_Factory(
      Provider<DataStore<LocationSnapshot>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public LocationLocalDataSourceImpl get() {
    // The provider is read only here, not at construction, so the DataStore is fetched per
    // request.
    return newInstance(dataStoreProvider.get());
  }

  public static LocationLocalDataSourceImpl_Factory create(
      Provider<DataStore<LocationSnapshot>> dataStoreProvider) {
    return new LocationLocalDataSourceImpl_Factory(dataStoreProvider);
  }

  /**
   * Skips providers; callers pass the DataStore directly.
   */
  public static LocationLocalDataSourceImpl newInstance(
      DataStore<LocationSnapshot> dataStore) {
    return new LocationLocalDataSourceImpl(dataStore);
  }
}
