/*
 * Creates a ChannelRepository from a remote data source, a local data source and a
 * CoroutineDispatcher, delegating to AppModule.INSTANCE.provideChannelRepository. The component
 * hands the three providers to create(). get() resolves them in remote, local, dispatcher order
 * and forwards them to the static provideChannelRepository, which throws NullPointerException if
 * the module returns null.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.local.datastore.channel.ChannelLocalDataSource;
import com.calvolin.tedsuitemobile.data.remote.channel.ChannelRemoteDataSource;
import com.calvolin.tedsuitemobile.domain.repositories.ChannelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for {@link AppModule#provideChannelRepository}. get() asks every provider again
 * and calls the module method; scoping, if any, comes from the DoubleCheck the component wraps
 * around it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideChannelRepositoryFactory implements Factory<ChannelRepository> {
  private final Provider<ChannelRemoteDataSource> remoteProvider;

  private final Provider<ChannelLocalDataSource> localProvider;

  // Any CoroutineDispatcher bound for this key is accepted; the factory does not check which
  // dispatcher it receives.
  private final Provider<CoroutineDispatcher> ioProvider;

  public AppModule_ProvideChannelRepositoryFactory(Provider<ChannelRemoteDataSource> remoteProvider, Provider<ChannelLocalDataSource> localProvider, Provider<CoroutineDispatcher> ioProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
    this.ioProvider = ioProvider;
  }

  @Override
  public ChannelRepository get() {
    // If the remote provider throws, neither the local data source nor the dispatcher is
    // requested.
    return provideChannelRepository(remoteProvider.get(), localProvider.get(), ioProvider.get());
  }

  public static AppModule_ProvideChannelRepositoryFactory create(Provider<ChannelRemoteDataSource> remoteProvider, Provider<ChannelLocalDataSource> localProvider, Provider<CoroutineDispatcher> ioProvider) {
    return new AppModule_ProvideChannelRepositoryFactory(remoteProvider, localProvider, ioProvider);
  }

  // Lets callers pass sources and a dispatcher they have already built directly.
  public static ChannelRepository provideChannelRepository(ChannelRemoteDataSource remote, ChannelLocalDataSource local, CoroutineDispatcher io) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideChannelRepository(remote, local, io));
  }
}
