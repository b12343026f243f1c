/*
 * Tells Hilt which concrete classes satisfy the FastChannel remote data source, local data source
 * and repository interfaces. Each binding is scoped to the singleton component, so one instance is
 * shared app-wide. Each implementation class must itself be injectable for these bindings to
 * resolve.
 */
package com.calvolin.tedsuitemobile.data.di

import com.calvolin.tedsuitemobile.data.local.datastore.fastchannel.FastChannelLocalDataSource
import com.calvolin.tedsuitemobile.data.local.datastore.fastchannel.FastChannelLocalDataSourceImpl
import com.calvolin.tedsuitemobile.data.remote.fastchannel.FastChannelRemoteDataSource
import com.calvolin.tedsuitemobile.data.remote.fastchannel.FastChannelRemoteDataSourceImpl
import com.calvolin.tedsuitemobile.data.remote.fastchannel.FastChannelRepositoryImpl
import com.calvolin.tedsuitemobile.domain.fastchannel.repository.FastChannelRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * FastChannel binds module - bind implementations to interfaces.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class FastChannelBindsModule {

    /**
     * Any class that requests FastChannelRemoteDataSource receives the shared
     * FastChannelRemoteDataSourceImpl.
     */
    @Binds
    @Singleton
    abstract fun bindFastChannelRemoteDataSource(
        impl: FastChannelRemoteDataSourceImpl
    ): FastChannelRemoteDataSource

    @Binds
    @Singleton
    internal abstract fun bindFastChannelLocalDataSource(
        impl: FastChannelLocalDataSourceImpl
    ): FastChannelLocalDataSource

    /**
     * Consumers of the domain FastChannelRepository port get FastChannelRepositoryImpl from the
     * data layer.
     */
    @Binds
    @Singleton
    abstract fun bindFastChannelRepository(
        impl: FastChannelRepositoryImpl
    ): FastChannelRepository
}
