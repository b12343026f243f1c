/*
 * Builds ChannelViewModel instances for Dagger from two stored providers, one for
 * ObserveChannelsUseCase and one for RefreshChannelsUseCase. On get, the factory pulls one value
 * from each provider and passes both to newInstance, which calls the constructor with the
 * arguments in that order.
 */
package com.calvolin.tedsuitemobile.presentation.feature.creator.confirmation.channel;

import com.calvolin.tedsuitemobile.domain.channel.usecase.ObserveChannelsUseCase;
import com.calvolin.tedsuitemobile.domain.channel.usecase.RefreshChannelsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelViewModel_Factory implements Factory<ChannelViewModel> {
  private final Provider<ObserveChannelsUseCase> observeChannelsProvider;

  private final Provider<RefreshChannelsUseCase> refreshChannelsProvider;

  public ChannelViewModel_Factory(Provider<ObserveChannelsUseCase> observeChannelsProvider,
      Provider<RefreshChannelsUseCase> refreshChannelsProvider) {
    this.observeChannelsProvider = observeChannelsProvider;
    this.refreshChannelsProvider = refreshChannelsProvider;
  }

  @Override
  public ChannelViewModel get() {
    // Both providers are queried on every call, observe first and then refresh, so each new view
    // model receives the use cases the providers return at that moment.
    return newInstance(observeChannelsProvider.get(), refreshChannelsProvider.get());
  }

  public static ChannelViewModel_Factory create(
      Provider<ObserveChannelsUseCase> observeChannelsProvider,
      Provider<RefreshChannelsUseCase> refreshChannelsProvider) {
    return new ChannelViewModel_Factory(observeChannelsProvider, refreshChannelsProvider);
  }

  /**
   * The argument order here has to match the constructor: the observe use case comes first and the
   * refresh use case second.
   */
  public static ChannelViewModel newInstance(ObserveChannelsUseCase observeChannels,
      RefreshChannelsUseCase refreshChannels) {
    return new ChannelViewModel(observeChannels, refreshChannels);
  }
}
