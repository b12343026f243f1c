/*
 * Builds a FetchSecretKeyUseCase from an AuthRepository by calling AppModule.INSTANCE; the factory
 * keeps only the repository provider and defers resolving it until get().
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.repositories.authentication.AuthRepository;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.FetchSecretKeyUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideFetchSecretKeyUseCase}. get() asks every provider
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
public final class AppModule_ProvideFetchSecretKeyUseCaseFactory implements Factory<FetchSecretKeyUseCase> {
  // Bound to AuthRepository, the same type the captcha and user-status factories take.
  private final Provider<AuthRepository> repositoryProvider;

  public AppModule_ProvideFetchSecretKeyUseCaseFactory(Provider<AuthRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchSecretKeyUseCase get() {
    // The repository is fetched before the module method runs, so a provider failure stops the
    // call before any use case is made.
    return provideFetchSecretKeyUseCase(repositoryProvider.get());
  }

  public static AppModule_ProvideFetchSecretKeyUseCaseFactory create(Provider<AuthRepository> repositoryProvider) {
    return new AppModule_ProvideFetchSecretKeyUseCaseFactory(repositoryProvider);
  }

  // Passes the module's return value through checkNotNullFromProvides, which throws
  // NullPointerException on null, so get() never returns null.
  public static FetchSecretKeyUseCase provideFetchSecretKeyUseCase(AuthRepository repository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFetchSecretKeyUseCase(repository));
  }
}
