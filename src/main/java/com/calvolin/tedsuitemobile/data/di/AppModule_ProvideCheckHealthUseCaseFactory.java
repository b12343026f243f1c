/*
 * Provides a CheckHealthUseCase that AppModule.INSTANCE.provideCheckHealthUseCase makes from a
 * HealthCheckRepository. create() takes the repository provider. Each get() resolves the
 * repository and passes it through the static method, which throws NullPointerException on a null
 * module result.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.repositories.authentication.HealthCheckRepository;
import com.calvolin.tedsuitemobile.domain.usecases.authentication.CheckHealthUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideCheckHealthUseCase}. get() asks every provider again
 * and calls the module method; scoping, if any, comes from the DoubleCheck the component wraps
 * around it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppModule_ProvideCheckHealthUseCaseFactory implements Factory<CheckHealthUseCase> {
  private final Provider<HealthCheckRepository> healthCheckRepositoryProvider;

  public AppModule_ProvideCheckHealthUseCaseFactory(Provider<HealthCheckRepository> healthCheckRepositoryProvider) {
    this.healthCheckRepositoryProvider = healthCheckRepositoryProvider;
  }

  @Override
  public CheckHealthUseCase get() {
    // The repository is looked up afresh on each call. With a provider that does not cache, two
    // get() calls can wrap two different repositories.
    return provideCheckHealthUseCase(healthCheckRepositoryProvider.get());
  }

  public static AppModule_ProvideCheckHealthUseCaseFactory create(Provider<HealthCheckRepository> healthCheckRepositoryProvider) {
    return new AppModule_ProvideCheckHealthUseCaseFactory(healthCheckRepositoryProvider);
  }

  // Static, so callers that already hold a repository can build the use case without a factory.
  public static CheckHealthUseCase provideCheckHealthUseCase(HealthCheckRepository healthCheckRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCheckHealthUseCase(healthCheckRepository));
  }
}
