package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.channel.usecase.RefreshChannelsUseCase;
import com.calvolin.tedsuitemobile.domain.repositories.ChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideRefreshChannelsUseCase}. get() asks every provider
 * again and calls the module method; scoping, if any, comes from the DoubleCheck the component
 * wraps around it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideRefreshChannelsUseCaseFactory implements Factory<RefreshChannelsUseCase> {
  private final Provider<ChannelRepository> repoProvider;

  public AppModule_ProvideRefreshChannelsUseCaseFactory(Provider<ChannelRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public RefreshChannelsUseCase get() {
    return provideRefreshChannelsUseCase(repoProvider.get());
  }

  public static AppModule_ProvideRefreshChannelsUseCaseFactory create(Provider<ChannelRepository> repoProvider) {
    return new AppModule_ProvideRefreshChannelsUseCaseFactory(repoProvider);
  }

  public static RefreshChannelsUseCase provideRefreshChannelsUseCase(ChannelRepository repo) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRefreshChannelsUseCase(repo));
  }
}
