/*
 * Builds an ObserveNetworkStatusUseCase from a NetworkMonitor through the AppModule singleton.
 * Each get() asks the provider for a monitor again, so whether several use cases share one monitor
 * depends on how that provider is scoped, not on this class.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.repositories.NetworkMonitor;
import com.calvolin.tedsuitemobile.domain.usecases.ObserveNetworkStatusUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideObserveNetworkStatusUseCase}. get() asks every
 * provider again and calls the module method; scoping, if any, comes from the DoubleCheck the
 * component wraps around it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideObserveNetworkStatusUseCaseFactory implements Factory<ObserveNetworkStatusUseCase> {
  // Held rather than resolved once, so no monitor is created until get() runs.
  private final Provider<NetworkMonitor> networkMonitorProvider;

  public AppModule_ProvideObserveNetworkStatusUseCaseFactory(Provider<NetworkMonitor> networkMonitorProvider) {
    this.networkMonitorProvider = networkMonitorProvider;
  }

  @Override
  public ObserveNetworkStatusUseCase get() {
    // One monitor is fetched and passed straight through; nothing is stored between calls.
    return provideObserveNetworkStatusUseCase(networkMonitorProvider.get());
  }

  public static AppModule_ProvideObserveNetworkStatusUseCaseFactory create(Provider<NetworkMonitor> networkMonitorProvider) {
    return new AppModule_ProvideObserveNetworkStatusUseCaseFactory(networkMonitorProvider);
  }

  // A null from the module method turns into a NullPointerException here.
  public static ObserveNetworkStatusUseCase provideObserveNetworkStatusUseCase(NetworkMonitor networkMonitor) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideObserveNetworkStatusUseCase(networkMonitor));
  }
}
