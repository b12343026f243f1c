/*
 * Produces the DataStore holding ChannelSnapshot messages from an Android Context. Each get()
 * reads the context provider and forwards it through the static provideChannelSnapshotDataStore to
 * LocalDataModule's INSTANCE.
 */
package com.calvolin.tedsuitemobile.data.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.calvolin.tedsuitemobile.data.local.datastore.channel.ChannelSnapshot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link LocalDataModule#provideChannelSnapshotDataStore}. get() asks every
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
public final class LocalDataModule_ProvideChannelSnapshotDataStoreFactory implements Factory<DataStore<ChannelSnapshot>> {
  // Stored unresolved; the Context is fetched on each get() call.
  private final Provider<Context> contextProvider;

  public LocalDataModule_ProvideChannelSnapshotDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<ChannelSnapshot> get() {
    return provideChannelSnapshotDataStore(contextProvider.get());
  }

  public static LocalDataModule_ProvideChannelSnapshotDataStoreFactory create(Provider<Context> contextProvider) {
    return new LocalDataModule_ProvideChannelSnapshotDataStoreFactory(contextProvider);
  }

  // Callable without a factory instance when the component already has a Context; the module's
  // result is checked, and a null one raises NullPointerException.
  public static DataStore<ChannelSnapshot> provideChannelSnapshotDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(LocalDataModule.INSTANCE.provideChannelSnapshotDataStore(context));
  }
}
