/*
 * Supplies the DataStore that persists FastChannelSnapshot messages, built from an Android
 * Context. get() resolves the context and passes it to the static provideFastChannelDataStore,
 * which calls FastChannelModule's INSTANCE.
 */
package com.calvolin.tedsuitemobile.data.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.calvolin.tedsuitemobile.data.local.datastore.fastchannel.FastChannelSnapshot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link FastChannelModule#provideFastChannelDataStore}. get() asks every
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
public final class FastChannelModule_ProvideFastChannelDataStoreFactory implements Factory<DataStore<FastChannelSnapshot>> {
  // The Context is requested only inside get(), never in the constructor.
  private final Provider<Context> contextProvider;

  public FastChannelModule_ProvideFastChannelDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<FastChannelSnapshot> get() {
    return provideFastChannelDataStore(contextProvider.get());
  }

  public static FastChannelModule_ProvideFastChannelDataStoreFactory create(Provider<Context> contextProvider) {
    return new FastChannelModule_ProvideFastChannelDataStoreFactory(contextProvider);
  }

  // Static, so the component can build the DataStore from a Context it already has without a
  // factory object; a null DataStore from the module throws NullPointerException here.
  public static DataStore<FastChannelSnapshot> provideFastChannelDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(FastChannelModule.INSTANCE.provideFastChannelDataStore(context));
  }
}
