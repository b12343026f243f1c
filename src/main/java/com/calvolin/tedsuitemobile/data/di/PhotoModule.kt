/*
 * Binds PhotoConfigRepository to InMemoryPhotoConfigRepository as one singleton instance, so every
 * consumer receives the same object.
 */
package com.calvolin.tedsuitemobile.data.di

import com.calvolin.tedsuitemobile.data.repositories.photo.InMemoryPhotoConfigRepository
import com.calvolin.tedsuitemobile.domain.repositories.photo.PhotoConfigRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Bind in-memory photo config repository to domain port.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class PhotoModule {

    @Binds
    @Singleton
    abstract fun bindPhotoConfigRepository(
        impl: InMemoryPhotoConfigRepository
    ): PhotoConfigRepository
}
