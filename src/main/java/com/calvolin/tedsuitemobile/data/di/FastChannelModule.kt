/*
 * Supplies the FastChannel objects that are not built by constructor injection: the snapshot
 * DataStore taken from the application context, and the Retrofit-generated API service. Both are
 * singletons, so every injection point shares one store and one service.
 */
package com.calvolin.tedsuitemobile.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.calvolin.tedsuitemobile.data.local.datastore.fastchannel.FastChannelSnapshot
import com.calvolin.tedsuitemobile.data.local.datastore.fastchannel.fastChannelSnapshotDataStore
import com.calvolin.tedsuitemobile.data.remote.fastchannel.FastChannelApiService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * FastChannel Hilt module for dependency injection.
 * Provides DataStore and API service instances.
 */
@Module
@InstallIn(SingletonComponent::class)
object FastChannelModule {

    /**
     * Uses the application context, so the single DataStore is not tied to any activity.
     */
    @Provides
    @Singleton
    fun provideFastChannelDataStore(
        @ApplicationContext context: Context
    ): DataStore<FastChannelSnapshot> = context.fastChannelSnapshotDataStore

    @Provides
    @Singleton
    fun provideFastChannelApiService(retrofit: Retrofit): FastChannelApiService =
        retrofit.create(FastChannelApiService::class.java)
}
