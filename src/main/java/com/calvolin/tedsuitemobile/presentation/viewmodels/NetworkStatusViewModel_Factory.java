/*
 * Creates NetworkStatusViewModel objects for Dagger: the factory stores a Provider of
 * ObserveNetworkStatusUseCase, and each get asks it for a use case and passes that to the view
 * model constructor through newInstance.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import com.calvolin.tedsuitemobile.domain.usecases.ObserveNetworkStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class NetworkStatusViewModel_Factory implements Factory<NetworkStatusViewModel> {
  private final Provider<ObserveNetworkStatusUseCase> observeNetworkStatusUseCaseProvider;

  public NetworkStatusViewModel_Factory(
      Provider<ObserveNetworkStatusUseCase> observeNetworkStatusUseCaseProvider) {
    this.observeNetworkStatusUseCaseProvider = observeNetworkStatusUseCaseProvider;
  }

  // A new view model comes back on every call; whether successive ones share one use case depends
  // on the scope behind the Provider.
  @Override
  public NetworkStatusViewModel get() {
    return newInstance(observeNetworkStatusUseCaseProvider.get());
  }

  public static NetworkStatusViewModel_Factory create(
      Provider<ObserveNetworkStatusUseCase> observeNetworkStatusUseCaseProvider) {
    return new NetworkStatusViewModel_Factory(observeNetworkStatusUseCaseProvider);
  }

  public static NetworkStatusViewModel newInstance(
      ObserveNetworkStatusUseCase observeNetworkStatusUseCase) {
    return new NetworkStatusViewModel(observeNetworkStatusUseCase);
  }
}
