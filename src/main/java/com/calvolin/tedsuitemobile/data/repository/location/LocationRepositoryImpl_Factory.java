/*
 * Supplies LocationRepositoryImpl instances to Dagger by pairing a device location data source
 * with a local data-store data source. get() resolves both providers, the device source first, and
 * hands them to newInstance, which calls the repository constructor. Every call produces a new
 * repository, because the factory keeps only the two providers.
 */
package com.calvolin.tedsuitemobile.data.repository.location;

import com.calvolin.tedsuitemobile.data.device.location.LocationDeviceDataSource;
import com.calvolin.tedsuitemobile.data.local.datastore.location.LocationLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepositoryImpl_Factory implements Factory<LocationRepositoryImpl> {
  private final Provider<LocationDeviceDataSource> deviceDataSourceProvider;

  private final Provider<LocationLocalDataSource> localDataSourceProvider;

  public LocationRepositoryImpl_Factory(
      Provider<LocationDeviceDataSource> deviceDataSourceProvider,
      Provider<LocationLocalDataSource> localDataSourceProvider) {
    this.deviceDataSourceProvider = deviceDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LocationRepositoryImpl get() {
    // The device source is resolved before the local source. If either provider throws, no
    // repository is created.
    return newInstance(deviceDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static LocationRepositoryImpl_Factory create(
      Provider<LocationDeviceDataSource> deviceDataSourceProvider,
      Provider<LocationLocalDataSource> localDataSourceProvider) {
    return new LocationRepositoryImpl_Factory(deviceDataSourceProvider, localDataSourceProvider);
  }

  /**
   * The argument order mirrors the constructor: device source first, then local source.
   */
  public static LocationRepositoryImpl newInstance(LocationDeviceDataSource deviceDataSource,
      LocationLocalDataSource localDataSource) {
    return new LocationRepositoryImpl(deviceDataSource, localDataSource);
  }
}
