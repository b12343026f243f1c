/*
 * Produces LogViewModel objects for Dagger by keeping a Provider of FetchLogsUseCase and, on every
 * get, building a fresh view model around whatever use case the Provider returns.
 */
package com.calvolin.tedsuitemobile.presentation.viewmodels;

import com.calvolin.tedsuitemobile.domain.usecases.FetchLogsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class LogViewModel_Factory implements Factory<LogViewModel> {
  private final Provider<FetchLogsUseCase> fetchLogsUseCaseProvider;

  public LogViewModel_Factory(Provider<FetchLogsUseCase> fetchLogsUseCaseProvider) {
    this.fetchLogsUseCaseProvider = fetchLogsUseCaseProvider;
  }

  @Override
  public LogViewModel get() {
    return newInstance(fetchLogsUseCaseProvider.get());
  }

  // Same as the public constructor; the Provider is not checked here, so a null one fails only
  // when get runs.
  public static LogViewModel_Factory create(Provider<FetchLogsUseCase> fetchLogsUseCaseProvider) {
    return new LogViewModel_Factory(fetchLogsUseCaseProvider);
  }

  public static LogViewModel newInstance(FetchLogsUseCase fetchLogsUseCase) {
    return new LogViewModel(fetchLogsUseCase);
  }
}
