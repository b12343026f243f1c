/*
 * Sets the fetchLocation and presenceManager fields of a LocationTrackingService from two Dagger
 * providers. create or the constructor stores the providers. injectMembers then calls each
 * provider's get and passes the result to the matching static inject method. Those static methods
 * can also be called alone to set one field, for example to supply a stand-alone
 * FetchLocationUseCase.
 */
package com.calvolin.tedsuitemobile.background;

import com.calvolin.tedsuitemobile.core.presence.PresenceManager;
import com.calvolin.tedsuitemobile.domain.location.usecase.FetchLocationUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationTrackingService_MembersInjector implements MembersInjector<LocationTrackingService> {
  private final Provider<FetchLocationUseCase> fetchLocationProvider;

  private final Provider<PresenceManager> presenceManagerProvider;

  public LocationTrackingService_MembersInjector(
      Provider<FetchLocationUseCase> fetchLocationProvider,
      Provider<PresenceManager> presenceManagerProvider) {
    this.fetchLocationProvider = fetchLocationProvider;
    this.presenceManagerProvider = presenceManagerProvider;
  }

  public static MembersInjector<LocationTrackingService> create(
      Provider<FetchLocationUseCase> fetchLocationProvider,
      Provider<PresenceManager> presenceManagerProvider) {
    return new LocationTrackingService_MembersInjector(fetchLocationProvider, presenceManagerProvider);
  }

  // fetchLocation is set before presenceManager. A failure in the first provider's get leaves both
  // fields at their previous values.
  @Override
  public void injectMembers(LocationTrackingService instance) {
    injectFetchLocation(instance, fetchLocationProvider.get());
    injectPresenceManager(instance, presenceManagerProvider.get());
  }

  public static void injectFetchLocation(LocationTrackingService instance,
      FetchLocationUseCase fetchLocation) {
    instance.fetchLocation = fetchLocation;
  }

  public static void injectPresenceManager(LocationTrackingService instance,
      PresenceManager presenceManager) {
    instance.presenceManager = presenceManager;
  }
}
