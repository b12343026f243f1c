/*
 * Builds the VideoConfigRepository binding from two inputs, a VideoConfigService and a
 * VideoConfigDao. create() stores both providers, and get() resolves them and hands them to the
 * static provideVideoConfigRepository, which calls the module's INSTANCE.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.data.api.VideoConfigService;
import com.calvolin.tedsuitemobile.data.database.dao.VideoConfigDao;
import com.calvolin.tedsuitemobile.domain.repositories.VideoConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideVideoConfigRepository}. get() asks every provider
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
public final class AppModule_ProvideVideoConfigRepositoryFactory implements Factory<VideoConfigRepository> {
  private final Provider<VideoConfigService> videoConfigServiceProvider;

  private final Provider<VideoConfigDao> videoConfigDaoProvider;

  // The service provider comes first and the DAO provider second; their generic types differ, so
  // swapped arguments fail to compile.
  public AppModule_ProvideVideoConfigRepositoryFactory(Provider<VideoConfigService> videoConfigServiceProvider, Provider<VideoConfigDao> videoConfigDaoProvider) {
    this.videoConfigServiceProvider = videoConfigServiceProvider;
    this.videoConfigDaoProvider = videoConfigDaoProvider;
  }

  @Override
  public VideoConfigRepository get() {
    // Java evaluates arguments left to right, so the service is resolved before the DAO; if the
    // service provider throws, the DAO provider is never asked.
    return provideVideoConfigRepository(videoConfigServiceProvider.get(), videoConfigDaoProvider.get());
  }

  public static AppModule_ProvideVideoConfigRepositoryFactory create(Provider<VideoConfigService> videoConfigServiceProvider, Provider<VideoConfigDao> videoConfigDaoProvider) {
    return new AppModule_ProvideVideoConfigRepositoryFactory(videoConfigServiceProvider, videoConfigDaoProvider);
  }

  // A null repository from the module method throws NullPointerException here and never reaches an
  // injection site.
  public static VideoConfigRepository provideVideoConfigRepository(VideoConfigService videoConfigService, VideoConfigDao videoConfigDao) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideVideoConfigRepository(videoConfigService, videoConfigDao));
  }
}
