/*
 * Wires the location feature for Hilt. It binds the device data source, the local data source and
 * the repository to their interfaces, and a companion provider exposes the snapshot DataStore. The
 * class is abstract because @Binds methods must be abstract. The @Provides method needs a body,
 * which the companion object supplies. All four objects are application-wide singletons.
 */
package com.calvolin.tedsuitemobile.data.di.location

import android.content.Context
import androidx.datastore.core.DataStore
import com.calvolin.tedsuitemobile.data.device.location.LocationDeviceDataSource
import com.calvolin.tedsuitemobile.data.device.location.LocationDeviceDataSourceImpl
import com.calvolin.tedsuitemobile.data.local.datastore.location.LocationLocalDataSource
import com.calvolin.tedsuitemobile.data.local.datastore.location.LocationLocalDataSourceImpl
import com.calvolin.tedsuitemobile.data.local.datastore.location.LocationSnapshot
import com.calvolin.tedsuitemobile.data.local.datastore.location.locationSnapshotDataStore
import com.calvolin.tedsuitemobile.data.repository.location.LocationRepositoryImpl
import com.calvolin.tedsuitemobile.domain.location.repository.LocationRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module for location dependencies.
 * Provides DataSources and Repository bindings for location services.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class LocationModule {
    
    // Bind DataSources
    @Binds
    @Singleton
    abstract fun bindLocationDeviceDataSource(
        impl: LocationDeviceDataSourceImpl
    ): LocationDeviceDataSource
    
    /**
     * Callers that request LocationLocalDataSource share one LocationLocalDataSourceImpl instance.
     */
    @Binds
    @Singleton
    abstract fun bindLocationLocalDataSource(
        impl: LocationLocalDataSourceImpl
    ): LocationLocalDataSource
    
    // Bind Repository
    @Binds
    @Singleton
    abstract fun bindLocationRepository(
        impl: LocationRepositoryImpl
    ): LocationRepository
    
    companion object {
        /**
         * Provides the LocationSnapshot DataStore instance.
         */
        @Provides
        @Singleton
        fun provideLocationSnapshotDataStore(
            @ApplicationContext context: Context
        ): DataStore<LocationSnapshot> = context.locationSnapshotDataStore
    }
}
