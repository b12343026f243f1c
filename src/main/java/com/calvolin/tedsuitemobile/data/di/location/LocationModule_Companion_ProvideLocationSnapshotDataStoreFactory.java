/*
 * Supplies a DataStore of LocationSnapshot to Dagger. Each get call asks contextProvider for a
 * Context and routes it through the static provideLocationSnapshotDataStore, which delegates to
 * LocationModule.Companion.
 */
package com.calvolin.tedsuitemobile.data.di.location;

import android.content.Context;

import androidx.datastore.core.DataStore;

import com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_Companion_ProvideLocationSnapshotDataStoreFactory implements Factory<DataStore<LocationSnapshot>> {
    private final Provider<Context> contextProvider;

    public LocationModule_Companion_ProvideLocationSnapshotDataStoreFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }


    public static LocationModule_Companion_ProvideLocationSnapshotDataStoreFactory create(Provider<Context> contextProvider) {
        return new LocationModule_Companion_ProvideLocationSnapshotDataStoreFactory(contextProvider);
    }

    public static DataStore<LocationSnapshot> provideLocationSnapshotDataStore(Context context) {
        // checkNotNullFromProvides throws if the module method returns null, so callers never
        // receive a null store.
        return Preconditions.checkNotNullFromProvides(LocationModule.Companion.provideLocationSnapshotDataStore(context));
    }

    @Override
    public DataStore<LocationSnapshot> get() {
        return provideLocationSnapshotDataStore(contextProvider.get());
    }
}
