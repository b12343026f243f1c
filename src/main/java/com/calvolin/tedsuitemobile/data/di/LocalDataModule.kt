package com.calvolin.tedsuitemobile.data.di

import android.content.Context
import androidx.datastore.core.DataStore
import com.calvolin.tedsuitemobile.data.local.datastore.channel.ChannelSnapshot
import com.calvolin.tedsuitemobile.data.local.datastore.channel.channelSnapshotDataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module providing local data storage dependencies.
 */
@Module
@InstallIn(SingletonComponent::class)
object LocalDataModule {

    /**
     * Provides the ChannelSnapshot DataStore instance.
     */
    @Provides
    @Singleton
    fun provideChannelSnapshotDataStore(
        @ApplicationContext context: Context
    ): DataStore<ChannelSnapshot> = context.channelSnapshotDataStore
}
