/*
 * Builds ChannelViewModel instances for Dagger. The constructor only stores a provider of
 * GetChannelsUseCase, and each get call asks that provider for a use case and passes it to
 * newInstance, so every get yields a new view model.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import com.calvolin.tedsuitemobile.domain.usecases.GetChannelsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelViewModel_Factory implements Factory<ChannelViewModel> {
  private final Provider<GetChannelsUseCase> getChannelsUseCaseProvider;

  public ChannelViewModel_Factory(Provider<GetChannelsUseCase> getChannelsUseCaseProvider) {
    this.getChannelsUseCaseProvider = getChannelsUseCaseProvider;
  }

  @Override
  public ChannelViewModel get() {
    // The use case is fetched here rather than in the constructor, so the scope of the provider
    // passed in decides whether instances are shared.
    return newInstance(getChannelsUseCaseProvider.get());
  }

  public static ChannelViewModel_Factory create(
      Provider<GetChannelsUseCase> getChannelsUseCaseProvider) {
    return new ChannelViewModel_Factory(getChannelsUseCaseProvider);
  }

  /**
   * Static so code holding a use case can build the view model without a factory.
   */
  public static ChannelViewModel newInstance(GetChannelsUseCase getChannelsUseCase) {
    return new ChannelViewModel(getChannelsUseCase);
  }
}
