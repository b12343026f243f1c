/*
 * Creates a GetVideoConfigUseCase from a VideoConfigRepository via AppModule.INSTANCE. Only the
 * repository provider is held; get() resolves it lazily and returns the module's result after a
 * null check.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.repositories.VideoConfigRepository;
import com.calvolin.tedsuitemobile.domain.usecases.GetVideoConfigUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideGetVideoConfigUseCase}. get() asks every provider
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
public final class AppModule_ProvideGetVideoConfigUseCaseFactory implements Factory<GetVideoConfigUseCase> {
  // Final and set once, so the factory's dependency cannot change after construction.
  private final Provider<VideoConfigRepository> videoConfigRepositoryProvider;

  public AppModule_ProvideGetVideoConfigUseCaseFactory(Provider<VideoConfigRepository> videoConfigRepositoryProvider) {
    this.videoConfigRepositoryProvider = videoConfigRepositoryProvider;
  }

  @Override
  public GetVideoConfigUseCase get() {
    // Fetches the repository before calling the module, so an exception from the provider
    // propagates and no use case is built.
    return provideGetVideoConfigUseCase(videoConfigRepositoryProvider.get());
  }

  public static AppModule_ProvideGetVideoConfigUseCaseFactory create(Provider<VideoConfigRepository> videoConfigRepositoryProvider) {
    return new AppModule_ProvideGetVideoConfigUseCaseFactory(videoConfigRepositoryProvider);
  }

  // Static so callers holding a VideoConfigRepository can skip the factory; throws
  // NullPointerException if the module yields null.
  public static GetVideoConfigUseCase provideGetVideoConfigUseCase(VideoConfigRepository videoConfigRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGetVideoConfigUseCase(videoConfigRepository));
  }
}
