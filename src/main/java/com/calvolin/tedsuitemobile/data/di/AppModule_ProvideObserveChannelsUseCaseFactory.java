package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.channel.usecase.ObserveChannelsUseCase;
import com.calvolin.tedsuitemobile.domain.repositories.ChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideObserveChannelsUseCase}. get() asks every provider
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
public final class AppModule_ProvideObserveChannelsUseCaseFactory implements Factory<ObserveChannelsUseCase> {
  private final Provider<ChannelRepository> repoProvider;

  public AppModule_ProvideObserveChannelsUseCaseFactory(Provider<ChannelRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public ObserveChannelsUseCase get() {
    return provideObserveChannelsUseCase(repoProvider.get());
  }

  public static AppModule_ProvideObserveChannelsUseCaseFactory create(Provider<ChannelRepository> repoProvider) {
    return new AppModule_ProvideObserveChannelsUseCaseFactory(repoProvider);
  }

  public static ObserveChannelsUseCase provideObserveChannelsUseCase(ChannelRepository repo) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideObserveChannelsUseCase(repo));
  }
}
