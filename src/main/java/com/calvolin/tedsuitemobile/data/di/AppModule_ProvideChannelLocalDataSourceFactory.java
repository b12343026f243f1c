/*
 * Wraps a DataStore of ChannelSnapshot values in a ChannelLocalDataSource via
 * AppModule.INSTANCE.provideChannelLocalDataSource. get() obtains the DataStore from its provider
 * and hands it to the static method. That method's non-null check turns a null module result into
 * a NullPointerException.
 */
package com.calvolin.tedsuitemobile.data.di;

import androidx.datastore.core.DataStore;

import com.calvolin.tedsuitemobile.data.local.datastore.channel.ChannelLocalDataSource;
import com.calvolin.tedsuitemobile.data.local.datastore.channel.ChannelSnapshot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideChannelLocalDataSource}. get() asks every provider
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
public final class AppModule_ProvideChannelLocalDataSourceFactory implements Factory<ChannelLocalDataSource> {
  // Dagger keys bindings by their full generic type, so only a DataStore<ChannelSnapshot> binding
  // can satisfy this provider; a DataStore of another type is a different key.
  private final Provider<DataStore<ChannelSnapshot>> dataStoreProvider;

  public AppModule_ProvideChannelLocalDataSourceFactory(Provider<DataStore<ChannelSnapshot>> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ChannelLocalDataSource get() {
    return provideChannelLocalDataSource(dataStoreProvider.get());
  }

  public static AppModule_ProvideChannelLocalDataSourceFactory create(Provider<DataStore<ChannelSnapshot>> dataStoreProvider) {
    return new AppModule_ProvideChannelLocalDataSourceFactory(dataStoreProvider);
  }

  // Usable without providers when a DataStore is already at hand.
  public static ChannelLocalDataSource provideChannelLocalDataSource(DataStore<ChannelSnapshot> dataStore) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideChannelLocalDataSource(dataStore));
  }
}
