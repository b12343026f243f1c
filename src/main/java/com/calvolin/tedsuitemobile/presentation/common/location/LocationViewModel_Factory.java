/*
 * Builds LocationViewModel instances for Dagger. get pulls an ObserveLocationUseCase and a
 * FetchLocationUseCase from the stored Providers and passes them to newInstance, which calls the
 * view model's constructor with the arguments in that order. Each get call therefore creates a new
 * view model, while the use cases are whatever their Providers return.
 */
package com.calvolin.tedsuitemobile.presentation.common.location;

import com.calvolin.tedsuitemobile.domain.location.usecase.FetchLocationUseCase;
import com.calvolin.tedsuitemobile.domain.location.usecase.ObserveLocationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<ObserveLocationUseCase> observeLocationProvider;

  private final Provider<FetchLocationUseCase> fetchLocationProvider;

  public LocationViewModel_Factory(Provider<ObserveLocationUseCase> observeLocationProvider,
      Provider<FetchLocationUseCase> fetchLocationProvider) {
    this.observeLocationProvider = observeLocationProvider;
    this.fetchLocationProvider = fetchLocationProvider;
  }

  // The observe use case is requested before the fetch use case. Both are resolved on every call
  // and are not cached in this factory.
  @Override
  public LocationViewModel get() {
    return newInstance(observeLocationProvider.get(), fetchLocationProvider.get());
  }

  public static LocationViewModel_Factory create(
      Provider<ObserveLocationUseCase> observeLocationProvider,
      Provider<FetchLocationUseCase> fetchLocationProvider) {
    return new LocationViewModel_Factory(observeLocationProvider, fetchLocationProvider);
  }

  // This static entry serves callers that already hold both use cases, and it bypasses the
  // Providers entirely.
  public static LocationViewModel newInstance(ObserveLocationUseCase observeLocation,
      FetchLocationUseCase fetchLocation) {
    return new LocationViewModel(observeLocation, fetchLocation);
  }
}
