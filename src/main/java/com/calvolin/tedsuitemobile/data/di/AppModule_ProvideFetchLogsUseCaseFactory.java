/*
 * Supplies a FetchLogsUseCase built from a ControlRepository by AppModule.INSTANCE. The repository
 * provider is saved at construction and consulted only when get() runs, and the module's result is
 * null-checked before being handed back.
 */
package com.calvolin.tedsuitemobile.data.di;

import com.calvolin.tedsuitemobile.domain.repositories.ControlRepository;
import com.calvolin.tedsuitemobile.domain.usecases.FetchLogsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for {@link AppModule#provideFetchLogsUseCase}. get() asks every provider again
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
public final class AppModule_ProvideFetchLogsUseCaseFactory implements Factory<FetchLogsUseCase> {
  private final Provider<ControlRepository> controlFilterRepositoryProvider;

  public AppModule_ProvideFetchLogsUseCaseFactory(Provider<ControlRepository> controlFilterRepositoryProvider) {
    this.controlFilterRepositoryProvider = controlFilterRepositoryProvider;
  }

  @Override
  public FetchLogsUseCase get() {
    // Reads the provider every time, so two calls can receive different repositories if that
    // provider is unscoped.
    return provideFetchLogsUseCase(controlFilterRepositoryProvider.get());
  }

  public static AppModule_ProvideFetchLogsUseCaseFactory create(Provider<ControlRepository> controlFilterRepositoryProvider) {
    return new AppModule_ProvideFetchLogsUseCaseFactory(controlFilterRepositoryProvider);
  }

  // Static entry point for callers already holding a repository; throws NullPointerException when
  // the module yields null.
  public static FetchLogsUseCase provideFetchLogsUseCase(ControlRepository controlFilterRepository) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFetchLogsUseCase(controlFilterRepository));
  }
}
