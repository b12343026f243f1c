/*
 * Builds a FastChannelViewModel for Dagger on each get call by taking one
 * ObserveFastChannelUseCase and one RefreshFastChannelUseCase from the stored providers and
 * passing them to the constructor. create wraps a pair of providers in a factory, while
 * newInstance takes dependencies that are already built, so a caller holding plain objects can
 * skip the providers.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.fastchannel;

import com.calvolin.tedsuitemobile.domain.fastchannel.usecase.ObserveFastChannelUseCase;
import com.calvolin.tedsuitemobile.domain.fastchannel.usecase.RefreshFastChannelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FastChannelViewModel_Factory implements Factory<FastChannelViewModel> {
  /**
   * Providers are stored rather than their values, so both use cases are looked up only when get
   * runs, not when the factory is created.
   */
  private final Provider<ObserveFastChannelUseCase> observeFastChannelProvider;

  private final Provider<RefreshFastChannelUseCase> refreshFastChannelProvider;

  public FastChannelViewModel_Factory(
      Provider<ObserveFastChannelUseCase> observeFastChannelProvider,
      Provider<RefreshFastChannelUseCase> refreshFastChannelProvider) {
    this.observeFastChannelProvider = observeFastChannelProvider;
    this.refreshFastChannelProvider = refreshFastChannelProvider;
  }

  @Override
  public FastChannelViewModel get() {
    // Observe is fetched before refresh, matching the constructor's parameter order, and each call
    // makes a new view model.
    return newInstance(observeFastChannelProvider.get(), refreshFastChannelProvider.get());
  }

  public static FastChannelViewModel_Factory create(
      Provider<ObserveFastChannelUseCase> observeFastChannelProvider,
      Provider<RefreshFastChannelUseCase> refreshFastChannelProvider) {
    return new FastChannelViewModel_Factory(observeFastChannelProvider, refreshFastChannelProvider);
  }

  public static FastChannelViewModel newInstance(ObserveFastChannelUseCase observeFastChannel,
      RefreshFastChannelUseCase refreshFastChannel) {
    return new FastChannelViewModel(observeFastChannel, refreshFastChannel);
  }
}
